/*
 * Links an EditText to a TextView that shows how many characters are left, as "remaining/max". It
 * does this by installing a length filter and a text watcher. limit fixes the cap at 100, while
 * limitMax takes the cap as a parameter. foucs hides the cursor when the field loses focus and
 * shows it again when focus returns.
 */
package com.brinevio.erp.Untils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextLimitUtil {
    public static void limit(EditText et,final TextView tv_count){
        // setFilters replaces any filters already on the field, so earlier filters such as
        // input-type restrictions are dropped.
        InputFilter[] filters = {new InputFilter.LengthFilter(100)};
        et.setFilters(filters);
        // 添加文本内容的监听器
        et.addTextChangedListener(new TextWatcher() {
            //beforeTextChanged方法 回调在字符串改变前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //设置TextView的内容
                tv_count.setText(100-s.length()+"/100");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the text after each change. For example, 37 characters shows
                // "63/100". Nothing sets the counter when the watcher is attached, so it keeps its
                // old text until the first edit.
                tv_count.setText(100-s.length()+"/100");
            }
        });
    }

    public static void limitMax(EditText et, final TextView tv_count,final int max){
        // With max of 0, the LengthFilter rejects every character typed.
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        et.setFilters(filters);
        // 添加文本内容的监听器
        et.addTextChangedListener(new TextWatcher() {
            //beforeTextChanged方法 回调在字符串改变前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //设置TextView的内容
                tv_count.setText(max-s.length()+"/"+max);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with max 20 and 5 characters, the counter reads "15/20". Because of
                // the filter, the value never goes below 0.
                tv_count.setText(max-s.length()+"/"+max);
            }
        });
    }
    //editText焦点监听
    public static void foucs(final EditText editText){
        // setOnFocusChangeListener replaces any focus listener already set on this field.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view,  boolean hasFocus) {
                if(hasFocus) {
                    editText.setCursorVisible(true);
                } else {
                    editText.clearFocus();
                    editText.setCursorVisible(false);
                }
            }
        });
    }
}
