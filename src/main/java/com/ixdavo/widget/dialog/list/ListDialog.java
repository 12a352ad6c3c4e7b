/*
 * Shows a bottom-anchored, screen-wide menu of MenuItem rows with an optional title and a cancel
 * button. The constructor only inflates the data-bound layout. Sizing, title handling, the adapter
 * and click handling are all set up in onCreate, which runs on first show. So setHeight must be
 * called before that, while setList works either before or after. Tapping a row dismisses the
 * dialog and then passes the row's position and item to the OnMenuClickListener.
 */
package com.ixdavo.widget.dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.base.databinding.DialogListBinding;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class ListDialog<T> extends Dialog {

    private String title;
    private List<MenuItem<T>> list = new ArrayList<>();
    private OnMenuClickListener<T> onMenuClickListener;
    private DialogListBinding binding;
    private LAdapter mAdapter;
    /**
     * Window height in pixels. The MATCH_PARENT default is -1, so it fails the positive test in
     * onCreate and the window keeps the height from its style.
     */
    private int height;

    public ListDialog(Context context) {
        this(context, "");
    }

    public ListDialog(Context context, String title) {
        super(context, R.style.RepeatDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_list, null, false);
        setContentView(binding.getRoot());
        this.title = title;
        this.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Takes effect only if called before the first show, because onCreate applies the height;
     * values of zero or below are ignored.
     */
    public ListDialog<T> setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = PixelUtils.getScreenWidth(getContext());
        if (height > 0) {
            attributes.height = height;
        }
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);

        // Without a title, the header text and its line are hidden, and the list takes the rounded
        // white drawable in their place.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTitleLine.setVisibility(View.GONE);
            binding.listView.setBackgroundResource(R.drawable.shape_corners_10dp_solid_white);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mAdapter = new LAdapter();
        binding.listView.setAdapter(mAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, so the listener runs after the menu has started closing; the
                // item comes from the current list at the tapped position.
                dismiss();
                if (onMenuClickListener != null) {
                    onMenuClickListener.onClick(position, list.get(position));
                }
            }
        });
    }

    /**
     * Stores the caller's list rather than a copy. Before onCreate the adapter does not exist yet,
     * so the new list is read once it is created.
     */
    public ListDialog<T> setList(List<MenuItem<T>> list) {
        this.list = list;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public ListDialog<T> setOnMenuClickListener(OnMenuClickListener<T> onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
        return this;
    }

    public class LAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public LAdapter() {
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public MenuItem<T> getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled without a holder, and the root of list_item_menu is cast directly,
            // so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_menu, null);
            }
            ((TextView) convertView).setText(list.get(position).text);
            return convertView;
        }
    }
}
