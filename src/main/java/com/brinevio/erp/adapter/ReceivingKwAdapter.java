/*
 * Shows one row per item with a name and an editable piece count, and gathers the counts the user
 * types. Rows are prefilled from the list given to the constructor, matched by name. Each bind
 * strips the watchers a recycled EditText still carries from an earlier bind and sets the text. It
 * then attaches the shared oneNameWatcher and a fresh per-item watcher that rewrites mAddkwBeans.
 * The type flag starts at "0" and turns "1" on the first edit of any row, which switches
 * getAddkwBeans from the constructor list to the edited list.
 */
package com.brinevio.erp.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ReceivingAddkwBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ReceivingKwAdapter extends BaseQuickAdapter<ReceivingAddkwBean,BaseViewHolder>{

    /**
     * Entries built from edits. Below mSize each edit appends; at or above mSize an edit only
     * replaces an entry whose name already matches.
     */
    private List<ReceivingAddkwBean> mAddkwBeans = new ArrayList<>();
    private int mPosition;
    private EditText et_num;
    private String mNum;
    private int mSize;
    private String name;
    private List<ReceivingAddkwBean> mkwBean;
    private String type = "0";

    /**
     * Until some row has been edited this returns the constructor list as given, possibly null;
     * afterwards it returns mAddkwBeans.
     */
    public List<ReceivingAddkwBean> getAddkwBeans() {
        if(type.equals("0")){
            return mkwBean;
        }else{
            return mAddkwBeans;
        }
    }

    public ReceivingKwAdapter(int layoutResId, @Nullable List<ReceivingAddkwBean> data, int size,List<ReceivingAddkwBean> AddkwBeans) {
        super(layoutResId, data);
        this.mSize = size;
        this.mkwBean = AddkwBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReceivingAddkwBean item) {
        mPosition = helper.getPosition();
        helper.setText(R.id.tv_name, item.getName());
        helper.setTag(R.id.et_num,mPosition);
        et_num = helper.getView(R.id.et_num);
        // The recycled EditText may still hold watchers from the row it showed before. Removing
        // them first keeps the setText calls below from recording into the wrong item.
        et_num.removeTextChangedListener(oneNameWatcher);
        TextWatcher oldWatcher = (TextWatcher) et_num.getTag(R.id.et_num);
        if(oldWatcher != null){
            et_num.removeTextChangedListener(oldWatcher);
        }
        helper.setText(R.id.et_num, "");
        if(mkwBean != null){
            for(int i =0;i<mkwBean.size();i++){
                // Every entry is checked, so if several share the name, the last one with
                // digit-only pieces wins.
                if(mkwBean.get(i).getName().equals(item.getName())){
                    // Non-digit counts such as "1.5" are skipped and the field stays empty; a null
                    // or empty count passes the check.
                    if(isNumeric(mkwBean.get(i).getPieces())){
                        helper.setText(R.id.et_num, mkwBean.get(i).getPieces());
                    }
                }
            }
        }
        et_num = helper.getView(R.id.et_num);
        // Both watchers are added on every bind, after those of the previous bind were removed.
        // oneNameWatcher is registered first, so mNum
        // already holds the new text when the next watcher reads it.
        et_num.addTextChangedListener(oneNameWatcher);
        TextWatcher itemWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // type belongs to the whole adapter, so firstEdit is true only for the first
                // change in any row since the adapter was built.
                boolean firstEdit = type.equals("0");
                type = "1";
                if(mAddkwBeans.size() >= mSize){
                    for(int i = 0 ; i < mAddkwBeans.size();i++){
                        if(mAddkwBeans.get(i).getName().equals(item.getName())){
                            mAddkwBeans.remove(i);
                            ReceivingAddkwBean addkwBean = new ReceivingAddkwBean();
                            addkwBean.setName(item.getName());
                            // mNum equals s here, since oneNameWatcher ran first for this change.
                            addkwBean.setPieces(mNum);
                            addkwBean.setPosition_id(item.getPosition_id());
                            mAddkwBeans.add(addkwBean);
                        }
                    }
                }else{
                    // Below mSize, a new entry with the current text is always appended. On the
                    // first edit, all of mkwBean is appended after it.
                    ReceivingAddkwBean addkwBean = new ReceivingAddkwBean();
                    if(mAddkwBeans.size() !=0){
                        for(int i = 0 ; i < mAddkwBeans.size();i++) {
                            name = mAddkwBeans.get(i).getName();
                            if (name.equals(item.getName())) {
                                mAddkwBeans.remove(i);
                                addkwBean.setName(item.getName());
                                addkwBean.setPieces(s.toString());
                            } else {
                                addkwBean.setName(item.getName());
                                addkwBean.setPieces(s.toString());
                            }
                        }
                    }else{
                        addkwBean.setName(item.getName());
                    }
                    addkwBean.setPieces(s.toString());
                    addkwBean.setPosition_id(item.getPosition_id());
                    mAddkwBeans.add(addkwBean);
                    if(mkwBean != null && firstEdit){
                        mAddkwBeans.addAll(mkwBean);
                    }
                }
            }
        };
        // Stored under a keyed tag so the next bind of this view can find and remove it.
        et_num.setTag(R.id.et_num, itemWatcher);
        et_num.addTextChangedListener(itemWatcher);
    }
    /**
     * 记录输入的件数
     */
    final TextWatcher oneNameWatcher = new SimpeTextWather() {
        @Override
        public void afterTextChanged(Editable editable) {
            // A single instance serves every row, so mNum holds the text of whichever field
            // changed last.
            mNum = editable.toString();
        }
    };
    /**
     * No-op base, so subclasses only need to implement afterTextChanged.
     */
    public abstract class SimpeTextWather implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

    }
    /**
     * The pattern accepts zero or more digits, so "12" and "" return true while "-3" and "1.5"
     * return false; null also returns true.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        if(str == null || pattern.matcher(str).matches()){
           return true;
        }else{
            return false;
        }
    }

}
