/*
 * Shows a three-column grid of picture slots and hands user actions to a Handler supplied by the
 * host. Each cell is bound from a PhotoUpImageItem: items with a path load through Universal Image
 * Loader and show a delete area, and the slot named "add_pic_icon" opens a camera-or-gallery
 * action sheet. Camera, gallery and delete send Messages with what 1, 2 and 3, each carrying
 * catalogId, and camera and gallery also start an activity for result with request codes 1 and 2.
 * setHandler must be called before any slot is tapped, and the context must be an Activity because
 * of the casts.
 */
package com.bellavio.gemallapp.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.PhotoUpImageItem;
import com.bellavio.gemallapp.data.util.ActionSheetDialog;
import com.bellavio.gemallapp.data.util.CommonAdapter;
import com.bellavio.gemallapp.data.util.DensityUtil;
import com.bellavio.gemallapp.data.util.ViewHolder;
import com.bellavio.gemallapp.util.ToastUtil;
import com.bellavio.gemallapp.util.ScreenUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择图片封装控件
 */
public class SelectImageView extends LinearLayout
{
	private Context mContext;
	
	/**
	 * Square size shared by every cell's ImageView, built in initView from the computed column
	 * width and read each time a cell binds.
	 */
	private RelativeLayout.LayoutParams mParams;
	/**
	 * 加载图片
	 */
	private DisplayImageOptions mOptions;
	/**
	 * 适配器
	 */
	private CommonAdapter<PhotoUpImageItem> mAdapter;
	/**
	 * 控件
	 */
	private MyGridView gridView;
	/**
	 * 数据源
	 */
	private List<PhotoUpImageItem> mDatas;
	/**
	 * 数据接受者Handler
	 */
	private Handler mHandler;
	
	/**
	 * Copied into every message bundle; stays null until setCatalogId is called.
	 */
	private String catalogId;
	
	/**
	 * Uri of the MediaStore row created for the latest camera capture; each camera choice replaces
	 * it.
	 */
	private Uri photoUri;

	
	public SelectImageView(Context context)
	{
		super(context);
		initView(context);
	}

	public SelectImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public SelectImageView(Context context, AttributeSet attrs, int defStyles)
	{
		super(context, attrs, defStyles);
		initView(context);
	}
	
	/**
	 * 初始化视图
	 */
	private void initView(Context context)
	{
		mContext = context;
		
		gridView = new MyGridView(context);
		gridView.setNumColumns(GridView.AUTO_FIT);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		// 15dp in pixels, used both as the horizontal gap and twice in the column width below.
		int vs = DensityUtil.dip2px(context, 15);
		gridView.setHorizontalSpacing(vs);
		int hs = DensityUtil.dip2px(context, 8);
		gridView.setVerticalSpacing(hs);
		gridView.setSelector(new ColorDrawable(0));
		// Three columns share the screen width minus the width_4_80 dimension and two horizontal
		// gaps; a 1080px screen, a 40px dimension and 45px gaps give (1080 - 40 - 90) / 3 = 316px
		// per column.
		int columnWidth = (ScreenUtil.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.width_4_80) - vs * 2) / 3;
		// The fixed count of three replaces the AUTO_FIT set above, so the grid matches the width
		// computed for three columns.
		gridView.setNumColumns(3);
		gridView.setColumnWidth(columnWidth);
		
		mDatas = new ArrayList<>();
		
		this.addView(gridView);
		
		// Must exist before cells bind, since the adapter built in initData sizes every ImageView
		// with it.
		mParams = new  RelativeLayout.LayoutParams(columnWidth, columnWidth);
		initData();
	}
	
	/**
	 * 初始化数据
	 */
	private void initData()
	{
		// One placeholder serves loading, null path and failure, so an empty slot and a broken one
		// look alike; RGB_565 stores two bytes per pixel instead of four.
		mOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.select_photo_icon)
				.showImageForEmptyUri(R.drawable.select_photo_icon)
				.showImageOnFail(R.drawable.select_photo_icon)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		
		// Built over mDatas itself, so the grid reflects that list once the adapter is notified or
		// rebuilt; all binding sits in the three-argument convert.
		mAdapter = new CommonAdapter<PhotoUpImageItem>(mContext, mDatas, R.layout.grid_item_add_pic)
		{

			@Override
			public void convert(com.bellavio.gemallapp.data.util.ViewHolder holder, PhotoUpImageItem item)
			{
			}

			@Override
			public void convert(com.bellavio.gemallapp.data.util.ViewHolder holder, final PhotoUpImageItem item, final int position)
			{
				final ImageView imageView = (ImageView) holder.getView(R.id.grid_item_add_pic_iv);
				imageView.setLayoutParams(mParams);
				final RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.grid_item_add_pic_del_iv);
				final String imageName = item.getImageName();
				// Resetting to the placeholder first replaces whatever the cell showed before
				// until the new image arrives.
				imageView.setImageResource(R.drawable.select_photo_icon);
				String path = item.getImagePath();
				// A path marks a picked picture, which gets the delete area; a null path lets the
				// loader show its empty-URI placeholder and hides the delete area.
				if(path != null)
				{
					relativeLayout.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(path, imageView, mOptions);
				}
				else
				{
					ImageLoader.getInstance().displayImage(null, imageView, mOptions);
					relativeLayout.setVisibility(View.GONE);
				}
				imageView.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						NBSEventTraceEngine.onClickEventEnter(v, this);
						// Only the add slot reacts to taps on its image; taps on picked pictures
						// do nothing.
						if (imageName.equals("add_pic_icon"))
						{
							if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
							{
								ToastUtil.showToast((Activity) mContext, "SD卡已拔出", Toast.LENGTH_SHORT);
								// The trace exit runs before the early return so every enter stays
								// paired with an exit.
								NBSEventTraceEngine.onClickEventExit();
								return;
							}
							changeHeadIcon();
						}
						NBSEventTraceEngine.onClickEventExit();
					}
				});

				relativeLayout.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						NBSEventTraceEngine.onClickEventEnter(v, this);
						Bundle bundle = new Bundle();
						// position is captured when the cell binds, so the handler receives the
						// list index of the picture to delete.
						bundle.putInt("position", position);
						bundle.putString("catalogId", catalogId);
						Message message = new Message();
						message.what = 3;
						message.setData(bundle);
						mHandler.sendMessage(message);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
			}
		};
		
		gridView.setAdapter(mAdapter);
	}
	
	private void changeHeadIcon()
	{
		// Back cannot close the sheet, but a touch outside it can.
		ActionSheetDialog dialog = new ActionSheetDialog(mContext).builder().setCancelable(false).setCanceledOnTouchOutside(true).setTitle("选择图片来源");
		dialog.addSheetItem("相 机", ActionSheetDialog.SheetItemColor.Gra, new ActionSheetDialog.OnSheetItemClickListener()
		{
			@Override
			public void onClick(int which)
			{
				Intent intentFromCapture = new Intent("android.media.action.IMAGE_CAPTURE");
				String cameraName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.TITLE, cameraName);
				// Inserting first creates the row the camera writes into through EXTRA_OUTPUT, so
				// the Uri is known before the picture exists.
				photoUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				System.out.println("photoUri :" + photoUri);
				((Activity)mContext).startActivityForResult(intentFromCapture, 1);
				
				// Sent right after launching the camera rather than on its result, so the handler
				// already holds the Uri when the capture returns.
				Bundle bundle = new Bundle();
				bundle.putParcelable("imgUri", photoUri);
				bundle.putString("catalogId", catalogId);
				Message message = new Message();
				message.what = 1;
				message.setData(bundle);
				mHandler.sendMessage(message);
			}
			
		}).addSheetItem("相 册", ActionSheetDialog.SheetItemColor.Gra, new ActionSheetDialog.OnSheetItemClickListener()
				{
					@Override
					public void onClick(int which)
					{
						callPicture();
					}
				}).show();
	}
	
	/**
	 * 调用相册
	 */
	private void callPicture()
	{
		// This message goes out before the storage check, so the handler gets what 2 even when the
		// picker is not opened.
		Bundle bundle = new Bundle();
		bundle.putString("catalogId", catalogId);
		Message message = new Message();
		message.what = 2;
		message.setData(bundle);
		mHandler.sendMessage(message);
		
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			ToastUtil.showToast((Activity)mContext, "sdcard已拔出，不能选择照片", Toast.LENGTH_SHORT);
		}
		else
		{
			Intent intent = new Intent();
			// 开启Pictures画面Type设定为image
			intent.setType("image/*");
			// 使用Intent.ACTION_GET_CONTENT这个Action
			intent.setAction(Intent.ACTION_GET_CONTENT);
			((Activity)mContext).startActivityForResult(intent, 2);
		}
	}
	
	/**
	 * Replaces the contents of the existing list rather than the reference, then initData builds a
	 * fresh adapter so the grid rebinds every cell.
	 */
	public void setmDatas(List<PhotoUpImageItem> list)
	{
		mDatas.clear();
		mDatas.addAll(list);
		initData();
	}
	
	public void setCatalogId(String catalogId)
	{
		this.catalogId = catalogId;
	}
	
	/**
	 * 设置Handler接收数据
	 */
	public void setHandler(Handler handler)
	{
		// Needed before taps that send messages, since those paths call it without a null check.
		mHandler = handler;
	}
}
