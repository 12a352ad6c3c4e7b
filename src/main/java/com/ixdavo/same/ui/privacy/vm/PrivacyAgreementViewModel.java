package com.ixdavo.same.ui.privacy.vm;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class PrivacyAgreementViewModel extends MBaseViewModel {
    /**
     * True shows the agreement page in the WebView; false shows the text of agreementField.
     */
    public ObservableBoolean loadUrlBool = new ObservableBoolean(false);
    public ObservableField<Spanned> agreementField = new ObservableField<>();

    public PrivacyAgreementViewModel(Application application) {
        super(application);
    }

    /**
     * Fills agreementField with the agreement text that ships with the app.
     */
    public void requestAgreement() {
        agreementField.set(Html.fromHtml(getApplication().getString(R.string.privacy_agreement_text)));
    }
}
