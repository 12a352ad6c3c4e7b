/*
 * Shows a bottom-anchored, screen-wide list sheet with an optional title and a close icon. Unlike
 * ListDialog, it does all window, title, adapter and click setup in the constructor, so setList
 * can refresh the adapter at any time. The adapter reuses row views through a ViewHolder kept in
 * each view's tag and hides the divider under the last row. Tapping a row dismisses the sheet and
 * then passes the position and MenuItem to the OnMenuClickListener.
 */
package com.ixdavo.widget.dialog.list;

import android.app.Dialog;
import android.content.Context;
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
import com.ixdavo.base.databinding.DialogSheetBinding;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表弹窗
 */
public class SheetDialog<T> extends Dialog {

    /**
     * Starts empty, so the adapter reports zero rows until setList supplies items.
     */
    private List<MenuItem<T>> list = new ArrayList<>();
    private OnMenuClickListener<T> onMenuClickListener;
    private DialogSheetBinding binding;
    private LAdapter mAdapter;

    public SheetDialog(Context context) {
        this(context, "");
    }

    public SheetDialog(Context context, String title) {
        super(context, R.style.RepeatDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sheet, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = PixelUtils.getScreenWidth(getContext());
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);

        // An empty or null title leaves whatever text the dialog_sheet layout defines, rather than
        // hiding the title view.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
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
                // Dismisses first, then reports the tapped position together with the item at that
                // index of the current list.
                dismiss();
                if (onMenuClickListener != null) {
                    onMenuClickListener.onClick(position, list.get(position));
                }
            }
        });
    }

    /**
     * Keeps the caller's list rather than a copy and refreshes the rows at once; a null list makes
     * getCount throw NullPointerException the next time the list view asks for the count.
     */
    public SheetDialog<T> setList(List<MenuItem<T>> list) {
        this.list = list;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public SheetDialog<T> setOnMenuClickListener(OnMenuClickListener<T> onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
        return this;
    }

    public class LAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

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
            // A freshly inflated row gets a new holder stored in its tag, and a recycled row reads
            // it back from the tag, so the findViewById lookups run once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_sheet, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            if (holder == null) {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvSheet.setText(list.get(position).text);
            // With three items, position 2 is last, so its divider becomes INVISIBLE, which hides
            // the line but keeps its space so every row has the same height.
            boolean isLast = position == list.size() - 1;
            holder.vLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            return convertView;
        }

        /**
         * Caches a row's text view and divider so getView can rebind recycled rows without
         * searching the view tree again.
         */
        public class ViewHolder {
            public TextView tvSheet;
            public View vLine;

            public ViewHolder(View itemView) {
                this.tvSheet = (TextView) itemView.findViewById(R.id.tv_sheet);
                this.vLine = itemView.findViewById(R.id.v_line);
            }
        }
    }
}
