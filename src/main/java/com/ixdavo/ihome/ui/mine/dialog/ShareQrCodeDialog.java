/*
 * Shows, in a dialog, an invitation QR code for one house at a time from a list supplied through
 * setHouseList, which must be set before initView runs because initView reads it at once. initView
 * starts at the house whose id matches the stored current house id, builds one ImageView page per
 * house and wires the arrow buttons. Every move goes through changeQrcode, which refreshes the
 * arrows, moves the pager and requests a code for that house. The response is drawn as a bitmap
 * into the page at the same index, so houseList and dialogViewList stay parallel, and the expiry
 * is shown in tv_validity.
 */
package com.ixdavo.ihome.ui.mine.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;
import com.ixdavo.same.bean.HouseQrCodeBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SmartViewPager;
import com.ixdavo.widget.dialog.BaseCustomDialog;
import com.ixdavo.zxing.utils.QRCodeUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class ShareQrCodeDialog extends BaseCustomDialog {
    private static final String TAG = "ShareQrCodeDialog";
    private HttpRepository mHttpRepository;
    private SmartViewPager smart_viewpager;
    private ImageView iv_left, iv_right;
    private TextView tv_title, tv_validity;
    /**
     * Index shared by houseList, dialogViewList and the pager; after initView only the arrow
     * handlers change it.
     */
    private int currentIndex;
    /**
     * One ImageView per house in houseList order; a page keeps its bitmap because the adapter
     * reuses these views rather than building new ones.
     */
    private List<View> dialogViewList;
    private List<HouseBean> houseList;

    public ShareQrCodeDialog(Context context) {
        super(context);
    }

    public ShareQrCodeDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected void initView() {
        mHttpRepository = new HttpRepository();
        tv_title = findViewById(R.id.tv_title);
        tv_validity = findViewById(R.id.tv_validity);
        smart_viewpager = findViewById(R.id.smart_viewpager);
        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);
        dialogViewList = new ArrayList<>();
        long currentHouseId = AppPref_.getInstance().getHouseId();
        // Linear search for the stored house id: with ids [5, 8, 9] and a stored id of 8 the
        // dialog opens on index 1, and with no match currentIndex keeps its earlier value, 0 for a
        // new dialog.
        for (int i = 0; i < houseList.size(); i++) {
            if (currentHouseId == houseList.get(i).getHouseId()) {
                currentIndex = i;
                break;
            }
        }
        // No adapter is attached yet here; changeQrcode at the end of initView selects the page
        // again after the adapter is set.
        smart_viewpager.setCurrentItem(currentIndex);
        smart_viewpager.setEdgeScroll(false);
        smart_viewpager.setScrollable(false);
        for (int i = 0; i < houseList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            dialogViewList.add(imageView);
        }
        QrCodeAdapter adapter = new QrCodeAdapter(dialogViewList);
        smart_viewpager.setAdapter(adapter);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already at the first house, a left tap does nothing, so currentIndex never drops
                // below 0.
                if (currentIndex > 0) {
                    currentIndex--;
                    changeQrcode();
                }
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already at the last house, a right tap does nothing, so currentIndex never
                // passes houseList.size() - 1.
                if (currentIndex < houseList.size() - 1) {
                    currentIndex++;
                    changeQrcode();
                }
            }
        });
        // All three callbacks are empty, so a page change made by the pager itself never updates
        // currentIndex; the arrows are what keep the two in step.
        smart_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Loads the code for the starting house and sets the arrows for it.
        changeQrcode();
    }

    public ShareQrCodeDialog setHouseList(List<HouseBean> houseList) {
        this.houseList = houseList;
        return this;
    }

    private void changeQrcode() {
        // Both arrows are reset to visible first so that moving away from an end restores the
        // arrow hidden there.
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        // With three houses, index 0 hides the left arrow, index 2 hides the right one, and a
        // single house hides both; INVISIBLE keeps each arrow's space so the layout does not
        // shift.
        if (currentIndex <= 0) {
            iv_left.setVisibility(View.INVISIBLE);
        }
        if (currentIndex >= houseList.size() - 1) {
            iv_right.setVisibility(View.INVISIBLE);
        }
        smart_viewpager.setCurrentItem(currentIndex);
        requestQrCodeNew(currentIndex);
    }

    private void requestQrCode(final int index) {
        tv_title.setText(houseList.get(index).getHouseName());
        mHttpRepository.onCleared();
        ObserverCallback<BaseResponse<HouseQrCodeBean>> callback = mHttpRepository.createInviteQrCode(houseList.get(index).getHouseId(), 3)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseQrCodeBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseQrCodeBean> response) {
                        HouseQrCodeBean shareQrCode = response.getData();
                        String qrCode = shareQrCode.getQrCode();
                        ImageView imageView = (ImageView) dialogViewList.get(index);
                        int expiryTime = shareQrCode.getExpireTime();
                        if (TextUtils.isEmpty(qrCode)) {
                            tv_validity.setText("生成二维码失败");
                            imageView.setImageBitmap(null);
                            return;
                        }
                        String time = DateUtils.formatSecondTime(expiryTime);
                        tv_validity.setText("二维码时效：" + time);
                        String shareUrl = "dnk_shareHome:" + qrCode;
                        imageView.setImageBitmap(QRCodeUtils.createQRCode(shareUrl));
                    }

                    @Override
                    public void onFail(String code, String message) {
                        Toast.showSafe(message);
                    }
                });
        mHttpRepository.addCallback(callback);
    }
    /**
     * Sets the title from the house at once and then fetches its code; onCleared is called on the
     * repository before the request, and the new subscription is registered with addCallback after
     * it.
     */
    private void requestQrCodeNew(final int index) {
        tv_title.setText(houseList.get(index).getHouseName());
        mHttpRepository.onCleared();
        ObserverCallback<BaseResponse<HouseQrCodeBean>> callback = mHttpRepository.createInviteQrCode(houseList.get(index).getHouseId(), 3)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseQrCodeBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseQrCodeBean> response) {
                        HouseQrCodeBean shareQrCode = response.getData();
                        String qrCode = shareQrCode.getQrCode();
                        // index is the value captured when the request was made, so the bitmap
                        // lands on that house's page even if the arrows have moved since.
                        ImageView imageView = (ImageView) dialogViewList.get(index);
                        int expiryTime = shareQrCode.getExpireTime();
                        // An empty code clears that page's image and shows a failure text,
                        // returning before the expiry is formatted.
                        if (TextUtils.isEmpty(qrCode)) {
                            tv_validity.setText("生成二维码失败");
                            imageView.setImageBitmap(null);
                            return;
                        }
                        String time = DateUtils.formatSecondTime(expiryTime);
                        tv_validity.setText("二维码时效：" + time);
                        // The encoded content is what QRCodeHelper.createShareHomeCode builds from
                        // the returned code, not the raw code itself.
                        imageView.setImageBitmap(QRCodeUtils.createQRCode(QRCodeHelper.createShareHomeCode(qrCode)));
                    }

                    @Override
                    public void onFail(String code, String message) {
                        Toast.showSafe(message);
                    }
                });
        mHttpRepository.addCallback(callback);
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_share_qrcode;
    }

    /**
     * Pages are the prebuilt views from the list: instantiateItem adds the view at the position to
     * the container and returns it as its own key, isViewFromObject compares by identity, and
     * destroyItem only detaches it, so the same view comes back intact later.
     */
    public static class QrCodeAdapter extends PagerAdapter {

        private List<View> mDataList;

        public QrCodeAdapter(List<View> mDataList) {
            this.mDataList = mDataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mDataList.get(position);
            // Returning false leaves long presses unconsumed.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return false;
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
