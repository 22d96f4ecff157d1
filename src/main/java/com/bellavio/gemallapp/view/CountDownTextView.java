/*
 * A TextView that counts down a duration built from the day, hour, minute and second fields of an
 * ActivityBean.Timer. Once per second it rewrites its text as a prefix plus the remaining time
 * formatted by getTimeFormat. initTimer replaces any running CountDownTimer. onTick records the
 * remaining milliseconds in surplusTime, and onFinish notifies mListener and shows a zero string.
 * setmListener must be called before a countdown ends, because onFinish invokes the listener
 * directly. stopCountDownAndClean clears the text and cancels.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.ActivityBean;

/**
 * 自定义倒计时TextView
 */
public class CountDownTextView extends TextView {

    /**
     * Countdown length in milliseconds, recomputed by each initTimer call.
     */
    private long totalTime;
    private CountDownTimer timer;
    private IOnFlashListener mListener;

    /**
     * Remaining milliseconds from the latest tick; set to 0 on finish.
     */
    private long surplusTime = 0;

    public CountDownTextView(Context context) {
        super(context);
    }


    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 获取剩余时间戳
     */
    public long getSurplusTimer(){
        return surplusTime;
    }
    /**
     * 转换时间格式
     * (type:1--H-M-S  2--H时-M分-S秒  3--天M分S秒，无小时格式)
     */
    public String getTimeFormat(int type, int time) {
        // Splits a seconds count into fields. Type 1 gives HH:MM:SS, type 2 adds 时/分/秒 suffixes,
        // and type 3 omits hours entirely, so 3661 seconds shows as 01分01秒. Any type adds an "N天 "
        // prefix from 86400 seconds upward. Example, type 1 with 90061: "1天 01:01:01".
        int days = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        StringBuffer sbf = new StringBuffer();
        if (time - 24 * 60 * 60>= 0) {
            days = time / (24 * 60 * 60);

            sbf.append(days + "天 ");
        }
        // Hours come from the remainder after whole days, so 86430 seconds prints hour 00 after
        // the day prefix.
        if (time - 60 * 60 * 1 >= 0) {
            if (time % (24 * 60 * 60) - (60 * 60 * 1) >= 0) {
                hours = time % (24 * 60 * 60) / (60 * 60);
            } else {
                hours = 0;
            }

            if (hours < 10) {
                if (type == 1) {
                    sbf.append("0" + hours + ":");
                } else if (type == 2) {
                    sbf.append("0" + hours + "时");
                }else if (type == 3) {
                    sbf.append("");
                }
            } else {

                if (type == 1) {
                    sbf.append(hours + ":");
                } else if (type == 2) {
                    sbf.append(hours + "时");
                }else if (type == 3) {
                    sbf.append("");
                }
            }
        } else {
            if (type == 1) {
                sbf.append("00:");
            } else if (type == 2) {
                sbf.append("00时");
            }else if (type == 3) {
                sbf.append("");
            }
        }
        // Minutes and seconds come from the remainder after whole hours; below 60 the else branch
        // prints time itself as seconds.
        if (time - 60 >= 0) {

            if (time % (60 * 60) - 60 >= 0) {
                minutes = time % (60 * 60) / 60;
            } else {
                minutes = 0;
            }
            seconds = (time % (60 * 60)) % 60;

            if (minutes < 10) {
                if (seconds < 10) {
                    if (type == 1) {
                        sbf.append("0" + minutes + ":0" + seconds);
                    } else if (type == 2) {
                        sbf.append("0" + minutes + "分0" + seconds + "秒");
                    }else if (type == 3) {
                        sbf.append("0" + minutes + "分0" + seconds + "秒");
                    }
                } else {
                    if (type == 1) {
                        sbf.append("0" + minutes + ":" + seconds);
                    } else if (type == 2) {
                        sbf.append("0" + minutes + "分" + seconds + "秒");
                    }else if (type == 3) {
                        sbf.append("0" + minutes + "分" + seconds + "秒");
                    }
                }

            } else {
                if (seconds < 10) {

                    if (type == 1) {
                        sbf.append(minutes + ":0" + seconds);
                    } else if (type == 2) {
                        sbf.append(minutes + "分0" + seconds + "秒");
                    }else if (type == 3) {
                        sbf.append(minutes + "分0" + seconds + "秒");
                    }
                } else {

                    if (type == 1) {
                        sbf.append(minutes + ":" + seconds);
                    } else if (type == 2) {
                        sbf.append(minutes + "分" + seconds + "秒");
                    }else if (type == 3) {
                        sbf.append(minutes + "分" + seconds + "秒");
                    }
                }
            }

        } else {
            // Single-digit seconds get a leading zero so the width stays fixed.
            if (time < 10) {
                if (type == 1) {
                    sbf.append("00:0" + time);
                } else if (type == 2) {
                    sbf.append("00分0" + time + "秒");
                }else if (type ==3 ){
                    sbf.append("00分0" + time + "秒");
                }
            } else {
                if (type == 1) {
                    sbf.append("00:" + time);
                } else if (type == 2) {
                    sbf.append("00分" + time + "秒");
                }else if (type == 3) {
                    sbf.append("00分" + time + "秒");
                }
            }
        }
        return sbf.toString();
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    /**
     * 初始化倒计时器
     */
    public void initTimer(final int type, final String forwardString, ActivityBean.Timer bean) {

        // With no bean the duration is 0, and the timer still starts and finishes almost at once.
        if (bean == null) {

            totalTime = (0 + 0 * 60 + 0 * 60 * 60 + 0 * 24 * 60 * 60) * 1000;

        } else {

            // Each field is weighted by its seconds per unit, summed, and scaled to milliseconds
            // in long arithmetic. Example: 1 day, 2 h, 3 min, 4 s gives (4 + 180 + 7200 + 86400) ×
            // 1000 = 93,784,000 ms.
            totalTime = (Long.valueOf(bean.getSec()) + Long.valueOf(bean.getMin()) * 60L
                    + Long.valueOf(bean.getHour()) * 60L * 60L + Long.valueOf(bean.getDay()) * 24L * 60L * 60L) * 1000L;

        }


        // An earlier timer is cancelled first. Ticks show whole seconds left, truncated.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms for totalTime milliseconds.
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                surplusTime = millisUntilFinished;
                CountDownTextView.this.setText(new StringBuffer(forwardString)
                        .append(getTimeFormat(type, (int) (millisUntilFinished / 1000))).toString());
            }

            @Override
            public void onFinish() {
                // The listener is notified before the zero text is set. For a type other than 1 to
                // 3, the last tick's text stays.
                mListener.onFlash();
                surplusTime = 0;
                if (type == 1) {
                    CountDownTextView.this.setText(new StringBuffer().append(forwardString)
                            .append("00:00:00").toString());
                } else if (type == 2) {

                    CountDownTextView.this.setText(new StringBuffer().append(
                            forwardString).append("00时00分00秒").toString());
                }else if (type == 3) {

                    CountDownTextView.this.setText(new StringBuffer().append(
                            forwardString).append("00分00秒").toString());
                }
            }
        };

        timer.start();
    }

    public void setmListener(IOnFlashListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 停止倒计时
     */
    public void stopCountDownAndClean() {
        // Nulling the timer makes getTimer return null and lets a later initTimer skip the cancel.
        setText("");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Callback run once when a countdown reaches zero.
     */
    public interface IOnFlashListener {
        void onFlash();
    }

}
