/*
 * Shows a paged list of gift items as an endless card carousel, with each card drawing its main
 * image plus a flipped, fading reflection of the same image. onCreateView builds two image option
 * sets and requests the first page. Each response with data is appended to zhenzhi_list, the list
 * of position labels is extended to match, and the adapter is refreshed. The adapter reports
 * Integer.MAX_VALUE items and maps every position back into the loaded data with modulo. The
 * fragment itself is the bitmap pre-processor that builds the reflections, and a one-time guide
 * image appears when the adapter is first created.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ZhenzhiLifeItem;
import com.bellavio.gemallapp.adapter.CardAdapter;
import com.bellavio.gemallapp.bean.ZhenZhiMainBean;
import com.bellavio.gemallapp.data.util.Code;
import com.bellavio.gemallapp.util.Utils;
import com.bellavio.gemallapp.view.CardView;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment1 extends Fragment implements CardView.OnCardClickListener, BitmapProcessor {
    private CardView cardView;
    private ServiceUserManager mServiceUserManager;
    private List<String> list;
    private MyCardAdapter adapter;
    private List<ZhenZhiMainBean> zhenzhi_list;
    private BitmapProcessor preProcessor;
    private DisplayImageOptions zhenzhimainOP;
    private DisplayImageOptions zhenzhimain_refleOP;
    private TextView load_tv;
    /**
     * Next page to request; it advances only after a response carrying data, so an empty or failed
     * load asks for the same page again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homefragment_layout1, container, false);
        cardView = (CardView) view.findViewById(R.id.cardView1);
        load_tv = (TextView) view.findViewById(R.id.zhenzhimain_tv);
        cardView.setOnCardClickListener(this);
        cardView.setItemSpace(Utils.convertDpToPixelInt(getActivity(), 40));
        preProcessor = this;
        // 真知生活图片显示Options
        zhenzhimainOP = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading_white)
                .showImageForEmptyUri(R.drawable.loading_red).showImageOnFail(R.drawable.loading_red)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(20)).build();// 图片展示时的配置
        // Loads the same URL as the main options but runs this fragment's process() before
        // display, so the view receives the reflection bitmap; both memory and disk caching are
        // off for it.
        zhenzhimain_refleOP = new DisplayImageOptions.Builder().cacheInMemory(false) // 图片展示时的配置
                .cacheOnDisk(false).considerExifParams(false).bitmapConfig(Bitmap.Config.ARGB_8888)
                .preProcessor(preProcessor).displayer(new RoundedBitmapDisplayer(20)).build();// 图片展示时的配置
        // Tapping the hint text retries with the loading indicator shown, while the first request
        // in onCreateView passes false.
        view.findViewById(R.id.zhenzhimain_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }

        });
        getData(false);
        return view;
    }

    /**
     * 获取数据
     */
    private void getData(boolean isshow) {
        if (mServiceUserManager == null) {
            mServiceUserManager = new ServiceUserManager();
        }
        // Only the last argument, the page number, changes between requests.
        PO.GetGiftPO po = new PO.GetGiftPO("-1", "1", "5", String.valueOf(page));
        mServiceUserManager.getGiftList(po, new MyResultListener(getActivity(), "正在加载...", isshow) {
            public void normalResult(com.g.seed.web.result.JsonResult result) {
                super.normalResult(result);
                if (result.hasData()) {
                    // The first page with data becomes the list, and later pages are appended to
                    // it.
                    if (zhenzhi_list == null) {
                        zhenzhi_list = result.getData(new TypeToken<List<ZhenZhiMainBean>>() {
                        }.getType());
                    } else {
                        List<ZhenZhiMainBean> nextlist = result.getData(new TypeToken<List<ZhenZhiMainBean>>() {
                        }.getType());
                        zhenzhi_list.addAll(nextlist);
                    }
                    setImageData();
                    page++;
                    load_tv.setVisibility(View.GONE);
                } else {
                    // An empty response after earlier pages just hides the hint; with nothing
                    // loaded yet it becomes a retry prompt.
                    if (zhenzhi_list != null) {
                        load_tv.setVisibility(View.GONE);
                    } else {
                        load_tv.setText("暂无数据，点击重新加载...");
                        load_tv.setVisibility(View.VISIBLE);
                    }
                }
            };

            // A failed request always shows the retry prompt, even when cards are already on
            // screen.
            public void abnormalResult(com.g.seed.web.result.Result result) {
                super.abnormalResult(result);
                load_tv.setText("加载失败，点击重新加载...");
                load_tv.setVisibility(View.VISIBLE);
            };
        });
    }

    @Override
    public void onCardClick(View view, int position) {
        Intent in = new Intent(getActivity(), ZhenzhiLifeItem.class);
        // The carousel position wraps into the loaded items, so with 5 items position 12 opens
        // item 2; list and zhenzhi_list have equal sizes after initData.
        in.putExtra("id", zhenzhi_list.get(position % list.size()).GET_id());
        getActivity().startActivity(in);
    }

    /**
     * 加载图片数据
     */
    private void setImageData() {
        // On the first data the adapter is created and the guide may be shown; on later pages the
        // full label list is re-added and the adapter notified.
        if (adapter == null) {
            adapter = new MyCardAdapter(getActivity());
            adapter.addAll(initData());
            cardView.setSIZE(zhenzhi_list.size());
            cardView.setAdapter(adapter);
            showone();
        } else {
            cardView.setSIZE(zhenzhi_list.size());
            adapter.clear();
            adapter.addAll(initData());
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * 为新增的数据补充卡片位置序号
     * 
     * @return 卡片位置序号列表
     */
    private List<String> initData() {
        if (list == null)
            list = new ArrayList<String>();
        // Adds labels only for indices not yet present, e.g. with 5 labels and 10 items it appends
        // "5" to "9", and returns the same list instance each time.
        int coun = list.size();
        for (int i = coun; i < zhenzhi_list.size(); i++) {
            list.add("" + i);
        }
        return list;
    }

    public class MyCardAdapter extends CardAdapter<String> {

        public MyCardAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            // Reports an effectively endless count so the cards keep cycling; getCardView wraps
            // each position.
            return Integer.MAX_VALUE;// 最大为0x7fffffff;
        }

        @Override
        protected View getCardView(int position, final View convertView, ViewGroup parent) {
            View v;
            ViewHolder mViewHolder;
            // Inflates and tags a holder only when no view is recycled; otherwise reuses the
            // holder stored in the tag.
            if (convertView == null) {
                System.out.println("convertView == null");
                v = LayoutInflater.from(getContext()).inflate(R.layout.zhenzhilife, parent, false);
                mViewHolder = new ViewHolder();
                mViewHolder.Image = (ImageView) v.findViewById(R.id.zhenzhilife_item_iv);
                mViewHolder.refle_iv = (ImageView) v.findViewById(R.id.zhenzhilife_item_refle);
                v.setTag(mViewHolder);
            } else {
                v = convertView;
                mViewHolder = (ViewHolder) v.getTag();
            }
            // Example: position 7 with 5 loaded items gives index 2.
            int now = position % list.size();
            ImageLoader.getInstance().displayImage(zhenzhi_list.get(now).GET_main_img(), mViewHolder.Image,
                    zhenzhimainOP);
            // Same URL as the main image, shown through the reflection options so this view gets
            // the processed bitmap.
            ImageLoader.getInstance().displayImage(zhenzhi_list.get(now).GET_main_img(), mViewHolder.refle_iv,
                    zhenzhimain_refleOP);
            return v;
        }

        @Override
        protected void loadData() {
            // CardAdapter's hook for more data requests the next page without a loading indicator.
            getData(false);
        }
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        return createReflection_(bitmap);
    }

    public class ViewHolder {
        ImageView Image;
        ImageView refle_iv;
    }

    /**
     * 如果是第一次进入该页面，显示引导图片
     */
    private void showone() {
        // The "zhenzhi1" flag defaults to true, so the guide appears until the flag has been
        // written as false.
        SharedPreferences preferences = getActivity().getSharedPreferences(Code.zhenzhiPre, getActivity().MODE_PRIVATE);
        boolean is = preferences.getBoolean("zhenzhi1", true);
        if (is) {
            final ImageView im = new ImageView(getActivity());
            // 读入图片
            InputStream IN = getResources().openRawResource(R.drawable.guide1);
            final Bitmap btp;
            // The stream is closed in finally whether or not decoding succeeds, and close errors
            // are ignored.
            try {
                btp = BitmapFactory.decodeStream(IN);
            } finally {
                try {
                    IN.close();
                } catch (IOException e) {
                }
            }
            im.setImageBitmap(btp);
            im.setScaleType(ImageView.ScaleType.FIT_XY);
            final PopupWindow mPopupWindow = new PopupWindow(im, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);

            // Tapping the full-screen guide dismisses it and frees its bitmap, which nothing else
            // uses.
            im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    if (null != btp) {
                        btp.recycle();

                    }
                }
            });
            mPopupWindow.showAtLocation(im, Gravity.CENTER, 0, 0);
            // The flag is stored right after showing the guide, so it is not shown again even if
            // the user never taps it.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("zhenzhi1", false);
            editor.commit();
        }
    }

    /**
     * 对图片进行倒影处理
     * 
     * @param bitmap 原图，处理后会被回收
     * @return 下半部分翻转并渐变透明后的倒影图
     */
    private Bitmap createReflection_(Bitmap bitmap) {
        // Example: a 200x300 bitmap gives a 200x150 crop starting at row 150, flipped so the
        // original bottom row comes first; with an odd height such as 301 the last row is dropped.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // 垂直翻转
        matrix.preScale(1, -1);
        Bitmap reflectionImage = Bitmap.createBitmap(bitmap, 0, height / 2, width, height / 2, matrix, false);
        // The source bitmap is recycled here, so callers must not use it after process() returns.
        if (null != bitmap) {
            bitmap.recycle();
        }
        // The output is only the reflection, width by height/2, and the flipped crop is drawn 2
        // pixels lower, leaving its top two rows transparent and cutting off its last two.
        Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height / 2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapWithReflection);
        canvas.drawBitmap(reflectionImage, 0, 2, null);
        Paint paint = new Paint();
        // The gradient runs diagonally from the top-left to the bottom-right, with alpha going
        // from 0x70 to 0. Under DST_IN only the alpha of the gradient is applied to the pixels
        // already drawn, so the reflection fades out toward the bottom-right.
        LinearGradient shader = new LinearGradient(0, 0, width, reflectionImage.getHeight(), 0x70ffffff, 0x00ffffff,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Draw a rectangle using the paint with our linear gradient

        canvas.drawRect(0, 0, width, reflectionImage.getHeight(), paint);
        // The flipped crop has been copied onto the canvas and is no longer needed.
        if (null != reflectionImage) {
            reflectionImage.recycle();
        }
        return bitmapWithReflection;
    }
}
