/*
 * Numeric input field that checks every edit against an optional decimal-place limit and a maximum
 * value, restoring the previous text when an edit breaks a rule. The watcher snapshots the text in
 * beforeTextChanged and validates it in onTextChanged. It reports accepted text to the listener
 * set through init(int, double, InputCompleteListener), and reports empty text or a lone decimal
 * point as "0".
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PriceEditText extends EditText {
    /**
     * Allowed digits after the point; 0 turns the check off.
     */
    private int decimal = 0 ;// 小数位
    /**
     * Upper bound on the value; 0 turns the check off.
     */
    private double max = 0 ;// 最大值
    private Context mContext;
    private CharSequence beforCharSequence ;
    private InputCompleteListener listener;
    public PriceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }


    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PriceEditText(Context context ) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * Counts decimal points in s, so text with more than one can be rejected before it is parsed.
     */
    private int getCount( CharSequence s){
        int count = 0 ;
        for (int str = 0 ; str < s.length() ;str++){
            if ('.' == s.charAt(str)){
                count ++ ;
            }
        }
        return count ;
    }

    private void init() {

        /**
         * 监听输入框的内容变化，并对其进行相应的判断处理
         */
        this.addTextChangedListener(new TextWatcher() {
            /**
             * 内容改变前会调用的方法
             * @param s 是变化前输入框中的内容
             * @param start s中即将发生改变的字符的位置索引值
             * @param count 输入框中即将删除的字符的个数
             * @param after 输入框中增加的字符的个数
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the pre-edit text, restored by resetText when an edit is rejected.
                beforCharSequence = getText().toString();
            }

            /**
             * 内容改变过程中会调用的方法
             * @param s 是变化后输入框中的内容
             * @param start s中即将发生改变的字符的位置索引值
             * @param before 输入框中刚刚删除的字符的个数
             * @param count 输入框中增加的字符的个数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0){
                    inputcomplete();
                }else if (s.length() == 1 && s.charAt(0) == '.'){ // 只输入了小数点
                    inputcomplete();
                }else if (getCount(s) > 1){
                    resetText() ;
                }else if (ismax(s)){
                    resetText() ;
                }else if (isdecimal(s)){
                    resetText();
                }else {
                    if (listener!= null){
                        listener.InputComplete(getText().toString());
                    }
                }
            }

            /**
             * 内容改变后会调用的方法
             * @param s
             */
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 输入为空时回调"0"
     */
    private void inputcomplete(){
        if (listener != null){
            listener.InputComplete("0");
        }
    }


    /**
     * 小数位数是否超出限制
     * @param s
     * @return
     */
    private boolean isdecimal(CharSequence s){
        // Counts the characters after the first point. With decimal 2, "3.145" has its point at
        // index 1, giving 5 - 2 = 3 digits, which is over the limit.
        if (decimal != 0) {
            int dec = 0 ;
            for (int i = 0 ; i < s.length() ; i++){
                if ('.' == s.charAt(i)){
                    dec = s.length() - (i + 1) ;
                    break;
                }
            }
            if (dec > decimal) {
                return true;
            }
            return  false;
        }
        return false;
    }


    private boolean ismax(CharSequence s){
        if (max != 0){
            // s must parse as a double. Text such as "5." parses to 5.0, and a lone point is
            // handled before this call.
            if (Double.valueOf(String.valueOf(s)) > max){
                return true ;
            }
            return  false;
        }
        return false;
    }

    /**
     * setText runs the watcher again with the restored text, which reports it to the listener if
     * it passes; the cursor then moves to the end.
     */
    private void resetText(){
        setText(beforCharSequence);
        setSelection(getText().length());
    }

    /**
     *
     * @param decimal 保留位数
     * @param max 最大值
     * @param listener 回调接口
     */
    public void init(int decimal , double max , InputCompleteListener listener){
        this.decimal = decimal;
        this.max = max ;
        this.listener = listener;
    }

    public interface InputCompleteListener{
        /**
         * 输入完成
         * @param input
         */
        void InputComplete(String input);
    }
}
