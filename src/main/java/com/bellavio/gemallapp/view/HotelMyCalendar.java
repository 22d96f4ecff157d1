/*
 * Shows one month as a seven-column day grid and marks a check-in and a check-out day on it. The
 * constructors store today, tomorrow and the saved "dateIn"/"dateOut" values from the "date"
 * preferences in static fields. setTheDay then runs init, which builds gvList, inflates the layout
 * and binds calendarGridViewAdapter. The adapter reads those static fields while drawing and
 * writes the default stay back through the static editor. Call setInDay and setOutDay before
 * setTheDay, because init hands their current values to the adapter only once.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HotelMyCalendar extends LinearLayout {
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
	private String inday = ""; // 入住日
	private String outday = ""; // 离开日
	SharedPreferences sp;
	/**
	 * Static and reassigned by every constructor, so the adapter writes through the editor of the
	 * most recently built calendar.
	 */
	static SharedPreferences.Editor editor;
	public static boolean isFirst = true;

	/**
	 * Both hold an empty string when nothing is saved, and only then does the adapter fall back to
	 * today and tomorrow.
	 */
	private static String sp_inday;// 点击入住时间
	private static String sp_outday;// 点击离开时间
	private static Context context;

	private OnDaySelectListener callBack;

	private List<String> gvList;

	/**
	 * 1000 * 24 * 60 * 60 = 86,400,000, which fits in an int before widening to long.
	 */
	static long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数

	/**
	 * Any day of the month to display; init reads only its year and month, and it must be set
	 * before init runs.
	 */
	private Date inDay;

	/**
	 * Static, so it is shared by every instance; each constructor recomputes it together with
	 * nextday.
	 */
	private static String nowday = new SimpleDateFormat("yyyy-MM-dd")
			.format(new Date());
	private static String nextday;
	private static SimpleDateFormat dateFormat2 = new SimpleDateFormat(
			"yyyy-MM-dd");
	/**
	 * Each of these four statics is overwritten by whichever grid cell was last drawn as check-in
	 * or check-out; positionIn and positionOut hold the day-of-month text, not the grid index.
	 */
	public static View viewIn;
	public static View viewOut;
	public static String positionIn;
	public static String positionOut;

	public HotelMyCalendar(Context context) {
		super(context);
		HotelMyCalendar.context = context;
		Date date = new Date();
		nowday = new SimpleDateFormat("yyyy-MM-dd").format(date);
		// setDate rolls past the end of the month, so day 31 plus one becomes day 1 of the next
		// month.
		date.setDate(date.getDate() + 1);
		nextday = new SimpleDateFormat("yyyy-MM-dd").format(date);

		sp = context.getSharedPreferences("date", context.MODE_PRIVATE);
		sp_inday = sp.getString("dateIn", "");
		sp_outday = sp.getString("dateOut", "");
		editor = sp.edit();

	}

	public HotelMyCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		HotelMyCalendar.context = context;
		Date date = new Date();
		nowday = new SimpleDateFormat("yyyy-MM-dd").format(date);
		date.setDate(date.getDate() + 1);
		nextday = new SimpleDateFormat("yyyy-MM-dd").format(date);

		sp = context.getSharedPreferences("date", context.MODE_PRIVATE);
		sp_inday = sp.getString("dateIn", "");
		sp_outday = sp.getString("dateOut", "");
		editor = sp.edit();
	}

	/**
	 * 设置控件样式
	 */
	private void init() {
		gvList = new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(inDay);
		// Moving to day 1 makes DAY_OF_WEEK give the weekday the month starts on, which sets the
		// number of leading blanks.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// For a 31-day month that starts on a Wednesday, this gives 3 blank cells plus 31 day
		// cells, labelled "yyyy-MM" with a two-digit month.
		setGvListData(countNeedHowMuchEmpety(calendar),
				getDayNumInMonth(calendar),
				calendar.get(Calendar.YEAR) + "-"
						+ getMonth(calendar.get(Calendar.MONTH) + 1));

		// With attachToRoot true, inflate returns this layout itself, so the lookups below search
		// the whole calendar.
		View v = LayoutInflater.from(context).inflate(
				R.layout.hotel_comm_calendar, this, true);

		TextView tvYear = (TextView) v.findViewById(R.id.tv_year);
		// Date.getYear() counts from 1900
		if (calendar.get(Calendar.YEAR) > new Date().getYear() + 1900) {
			tvYear.setVisibility(View.VISIBLE);
			tvYear.setText(calendar.get(Calendar.YEAR) + "年");
		}
		((TextView) v.findViewById(R.id.tv_month)).setText(inDay.getMonth() + 1
				+ "");
		MyGridView mgv = ((MyGridView) v.findViewById(R.id.gv_calendar));
		mgv.setAdapter(new calendarGridViewAdapter(gvList, inday, outday));
		mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				NBSEventTraceEngine.onItemClickEnter(arg1, arg2, this);
				// Items have the form "yyyy-MM,d"; blank cells are " , ", so s[1] is " " and the
				// click is ignored.
				String s[] = ((String) arg0.getAdapter().getItem(arg2))
						.split(",");
				String day = s[1];
				if (day.equals(" ")) {

				} else {
					// Pads the day to two digits, so "5" becomes "05" and the result matches
					// yyyy-MM-dd.
					if (Integer.parseInt(day) < 10) {
						day = "0" + s[1];
					}
					String result = s[0] + "-" + day;
					if (callBack != null) {
						callBack.onDaySelectListener(arg1, result);
					}
				}
				NBSEventTraceEngine.onItemClickExit();
			}
		});
	}

	/**
	 * 获取月初之前占位个数
	 */
	private int countNeedHowMuchEmpety(Calendar cal) {
		// DAY_OF_WEEK counts Sunday as 1, so the grid starts on Sunday: a Sunday start needs 0
		// blanks and a Saturday start needs 6.
		return cal.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 * 获取该月天数
	 */
	private int getDayNumInMonth(Calendar cal) {
		// getActualMaximum follows the real calendar, giving 28 or 29 for February.
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private String getMonth(int i) {
		// Pads to two digits: 3 becomes "03", while 12 stays "12".
		return i < 10 ? 0 + "" + i : i + "";
	}

	static class calendarGridViewAdapter extends BaseAdapter {
		List<String> gvList;
		String inday;
		String outday;

		public calendarGridViewAdapter(List<String> gvList, String inday,
				String outday) {
			this.gvList = gvList;
			this.inday = inday;
			this.outday = outday;
		}

		@Override
		public int getCount() {
			return gvList.size();
		}

		@Override
		public String getItem(int position) {
			return gvList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final GrideViewHolder holder;
			if (convertView == null) {
				holder = new GrideViewHolder();
				// Uses the static context from the last calendar that was constructed.
				convertView = View.inflate(context,
						R.layout.hotel_common_calendar_gridview_item, null);
				holder.tv = (TextView) convertView
						.findViewById(R.id.tv_calendar);
				holder.tvDay = (TextView) convertView
						.findViewById(R.id.tv_calendar_day);
				convertView.setTag(holder);
			} else {
				holder = (GrideViewHolder) convertView.getTag();
			}
			String s[] = getItem(position).split(",");
			holder.tvDay.setText(s[1]);

			// Positions where index % 7 is 0 or 6 are the Sunday and Saturday columns.
			if ((position + 1) % 7 == 0 || position % 7 == 0) {
				holder.tvDay.setTextColor(Color.parseColor("#FF8C00"));
			}
			if (!s[1].equals(" ")) {
				String d = s[1];
				String tDay = "";
				if (Integer.parseInt(s[1]) < 10) {
					d = "0" + s[1];
				}
				// Today's cell shows "今天", but when no check-in is saved it becomes the default
				// check-in and shows its number instead.
				if ((s[0] + "-" + d).equals(nowday)) {
					holder.tvDay.setTextColor(Color.parseColor("#FF6600"));
					holder.tvDay.setTextSize(15);
					tDay = "今天";
					holder.tvDay.setText(tDay);

					if ("".equals(sp_inday)) {
						convertView
								.setBackgroundColor(Color.parseColor("#33B5E5"));
						holder.tvDay.setTextColor(Color.parseColor("#FFFFFF"));
						holder.tvDay.setText(s[1]);
						holder.tv.setText("入住");
						viewIn = convertView;
						positionIn = s[1];
					}
				}

				if ((s[0] + "-" + d).equals(nextday)) {
					// With no saved check-out, tomorrow becomes the default check-out, and today,
					// tomorrow and a one-night stay are committed to the preferences.
					if ("".equals(sp_outday)) {

						convertView
								.setBackgroundColor(Color.parseColor("#33B5E5"));
						holder.tvDay.setTextColor(Color.parseColor("#FFFFFF"));
						holder.tvDay.setText(s[1]);
						holder.tv.setText("离开");
						viewOut = convertView;
						positionOut = s[1];

						editor.putString("dateIn", nowday);
						editor.putString("dateOut", nextday);
						editor.putString("stay_days", "1");
						editor.commit();
					}

				}
				// These checks run after the defaults, so an explicit check-in or check-out date
				// wins over them on the same cell.
				if (!"".equals(inday)) {
					if ((s[0] + "-" + d).equals(inday)) {
						convertView
								.setBackgroundColor(Color.parseColor("#33B5E5"));
						holder.tvDay.setTextColor(Color.parseColor("#FFFFFF"));
						holder.tvDay.setText(s[1]);
						holder.tv.setText("入住");
						viewIn = convertView;
						positionIn = s[1];
					}
				}
				if (!"".equals(outday)) {
					if ((s[0] + "-" + d).equals(outday)) {
						convertView
								.setBackgroundColor(Color.parseColor("#33B5E5"));
						holder.tvDay.setTextColor(Color.parseColor("#FFFFFF"));
						holder.tvDay.setText(s[1]);
						holder.tv.setText("离开");
						viewOut = convertView;
						positionOut = s[1];
					}
				}
				try {
					if (dateFormat2.parse(s[0] + "-" + d).getTime() < dateFormat2
							.parse(nowday).getTime()) {
						holder.tvDay.setTextColor(Color.parseColor("#999999"));
					}
					// Integer division of the millisecond gap by nd: a day 91 days ahead gives 91
					// > 90 and is greyed, while day 90 is not.
					if ((dateFormat2.parse(s[0] + "-" + d).getTime() - dateFormat2
							.parse(nowday).getTime()) / nd > 90) {
						holder.tvDay.setTextColor(Color.parseColor("#999999"));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

			}
			return convertView;
		}

	}

	/**
	 * Cached on each cell through setTag so that recycled cells skip findViewById.
	 */
	static class GrideViewHolder {
		TextView tv;
		TextView tvDay;
	}

	/**
	 * Entry point that builds the whole view, so inDay must be non-null here.
	 */
	public void setTheDay(Date inDay) {
		this.inDay = inDay;
		init();
	}

	/**
	 * Receives the tapped cell and its date as "yyyy-MM-dd".
	 */
	public interface OnDaySelectListener {
		public void onDaySelectListener(View v, String day);
	}

	public void setOnDaySelectListener(OnDaySelectListener callBack) {
		this.callBack = callBack;
	}

	/**
	 * 最终的数据
	 */
	private void setGvListData(int tempTitNeed, int dayNumInMonth,
			String yearAndMonth) {
		// Clearing first keeps repeated calls from appending to the old month.
		gvList.clear();
		for (int i = 0; i < tempTitNeed; i++) {
			gvList.add(" , ");
		}
		for (int i = 1; i <= dayNumInMonth; i++) {
			gvList.add(yearAndMonth + "," + i);
		}
	}

	public void setInDay(String inDay) {
		this.inday = inDay;
	}

	public void setOutDay(String outDay) {
		this.outday = outDay;
	}

}
