/*
 * Shows one goods item: onCreate binds views, creates ten empty spec value lists and starts the
 * detail request, and bindGoodsDetail then fills text, price, fee and gallery while bindSpecs
 * builds the spec choice fragments. Spec handling is a fixed pipeline of static
 * BusinessGoodDetailsMainSec helpers over ten parallel lists, with picks gathered in
 * selectedSpecNames and selectInfoMap, which the fragments and resolveSpecId share. onClick
 * refreshes the login flag on each tap, then runs the quantity stepper, add to cart, buy now,
 * collect toggle and cart shortcut; cart and buy need one pick per spec group before a spec id is
 * resolved.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.GoodSpecification;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.crypto.ResourceUtil;
import com.bellavio.gemallapp.fragment.StandardGridFragment;
import com.bellavio.gemallapp.web.service.PO.POAddShoppingCart;
import com.bellavio.gemallapp.web.service.PO.POCollect;
import com.bellavio.gemallapp.web.service.PO.POGetDefaultAddress;
import com.bellavio.gemallapp.web.service.PO.POGoodsDetail;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhenZhiLifeGoodsDetails extends FragmentActivity implements View.OnClickListener{
    private TextView nameText;
    private TextView subtitleText;
    private TextView introText;
    private TextView priceText;
    private TextView exchangeText;
    private TextView feeText;
    /**
     * Handed to resolveSpecId together with the current selections.
     */
    TextView specText;
    /**
     * Holds the quantity as decimal text; plus and minus parse it, and its text is sent as the
     * quantity in the add-to-cart request.
     */
    TextView countText;
    private Gallery gallery;
    private Button plusButton;
    private Button minusButton;
    private Button addCartButton;
    private Button buyNowButton;
    Button collectButton;

    RelativeLayout optionLayout;

    DisplayImageOptions imageOptions;

    ImageView mainImage;

    private POAddShoppingCart addCartRequest;
    private POGetDefaultAddress addressRequest;
    POAddShoppingCart buyCartRequest;


    GoodsDetail goodsDetail;
    String specId;
    private TextView measureView;
    String[] switchImages;
    Context context;
    String goodsId;

    private ServiceGoods goodsService = new ServiceGoods();
    ServiceUserManager userManager;

    /**
     * Reassigned at the start of every onClick, so collectGoods and cancelCollect see a fresh
     * value only because they are reached from onClick.
     */
    boolean isLoggedIn;

    /**
     * Raw values for each of the ten spec groups, filled by collectSpecValues; created empty once
     * in initSpecLists and never replaced after that.
     */
    private ArrayList<String> values1;
    private ArrayList<String> values2;
    private ArrayList<String> values3;
    private ArrayList<String> values4;
    private ArrayList<String> values5;
    private ArrayList<String> values6;
    private ArrayList<String> values7;
    private ArrayList<String> values8;
    private ArrayList<String> values9;
    private ArrayList<String> values10;

    /**
     * Created by resetSpecLists only for groups that have values, so an info list stays null for a
     * group with no values when the helpers receive it.
     */
    private ArrayList<StandardInfo> infos1;
    private ArrayList<StandardInfo> infos2;
    private ArrayList<StandardInfo> infos3;
    private ArrayList<StandardInfo> infos4;
    private ArrayList<StandardInfo> infos5;
    private ArrayList<StandardInfo> infos6;
    private ArrayList<StandardInfo> infos7;
    private ArrayList<StandardInfo> infos8;
    private ArrayList<StandardInfo> infos9;
    private ArrayList<StandardInfo> infos10;

    List<ArrayList<GoodSpecification>> specificationGroups;
    /**
     * Spec groups the user must choose from, in the order fillSelectedGroups adds them; its size
     * is compared with selectedSpecNames before a cart or buy request.
     */
    List<ArrayList<StandardInfo>> specInfoGroups = new ArrayList<>();
    List<ArrayList<StandardInfo>> specInfoGroupsCopy = new ArrayList<>();
    private List<String> specNames = new ArrayList<>();
    /**
     * Must reach the same size as specInfoGroups before add to cart or buy now go ahead.
     */
    List<String> selectedSpecNames = new ArrayList<>();//商品属性规格组

    ArrayList<String> selectedNames1;//用户所选的商品组1
    ArrayList<String> selectedNames2;//用户所选的商品组2
    ArrayList<String> selectedNames3;//用户所选的商品组3
    ArrayList<String> selectedNames4;//用户所选的商品组4
    ArrayList<String> selectedNames5;//用户所选的商品组5
    ArrayList<String> selectedNames6;//用户所选的商品组6
    ArrayList<String> selectedNames7;//用户所选的商品组7
    ArrayList<String> selectedNames8;//用户所选的商品组8
    ArrayList<String> selectedNames9;//用户所选的商品组9
    ArrayList<String> selectedNames10;//用户所选的商品组10

    ArrayList<StandardInfo> selectedInfos1;//用户所选的商品组1
    ArrayList<StandardInfo> selectedInfos2;//用户所选的商品组2
    ArrayList<StandardInfo> selectedInfos3;//用户所选的商品组3
    ArrayList<StandardInfo> selectedInfos4;//用户所选的商品组4
    ArrayList<StandardInfo> selectedInfos5;//用户所选的商品组5
    ArrayList<StandardInfo> selectedInfos6;//用户所选的商品组6
    ArrayList<StandardInfo> selectedInfos7;//用户所选的商品组7
    ArrayList<StandardInfo> selectedInfos8;//用户所选的商品组8
    ArrayList<StandardInfo> selectedInfos9;//用户所选的商品组9
    ArrayList<StandardInfo> selectedInfos10;//用户所选的商品组10


    //所有选后的属性标识
    Map<String,SelectInfo> selectInfoMap = new HashMap<String,SelectInfo>();
    //所有控件集合
    List<StandardGridFragment> gridFragments = new ArrayList<StandardGridFragment>();

    /**
     * Scratch lists that are passed into resolveSpecId on each cart or buy attempt.
     */
    List<GoodSpecification> matchedSpecs = new ArrayList<>();
    List<GoodSpecification> filteredSpecs = new ArrayList<>();

    /**
     * Bound to this activity; it is given to the spec fragments and receives message 1000 one
     * second after bindSpecs runs.
     */
    private Handler uiHandler = new ZhenZhiHandler(this);

    /**
     * Pixel widths appended by computeColumnWidths, one per spec group, with entry i matching
     * group i of specInfoGroups; the list goes to showSpecFragments.
     */
    private List<Integer> columnWidths = new ArrayList<>();

    /**
     * Zero-based gallery position that selcet_ keeps within 0 to switchImages.length - 1.
     */
    private int galleryIndex = 0;



    /**
     * Divides price by ratio and formats the quotient to two decimals, e.g. "90" / "0.45" = 200
     * gives "200.00"; text that is not a number throws NumberFormatException.
     */
    private String formatRatio(String price,String ratio)
    {
        float price_=Float.valueOf(price).floatValue();
        float ratio_=Float.valueOf(ratio).floatValue();
        float result=price_/ratio_;
        // The ".00" pattern forces two decimals but has no minimum integer digits, so 0.5 formats
        // as ".50"; rounding follows DecimalFormat's default half-even mode.
        DecimalFormat decimalFormat=new DecimalFormat(".00");
        return decimalFormat.format(result);
    }




    /**
     * Fills the header views from a loaded detail and stores its images for the gallery; the
     * collect label is set from the detail's own collect flag.
     */
    void bindGoodsDetail(GoodsDetail goodsDetail) {
        nameText.setText(goodsDetail.getName());
        // The intro text comes from the launching intent's "goodsIntro" extra, not from the detail
        // object.
        introText.setText(getIntent().getExtras().getString("goodsIntro"));
        priceText.setText("¥" + goodsDetail.getPrice());
        // The cached ratio defaults to an empty string, which falls back to 0.45, so a price of 9
        // shows 20.00 points.
        String resultRatio=UserCache.getInstance(context).getRatio("");
        if(resultRatio.equals("") || resultRatio==null)
        {
            resultRatio="0.45";
        }
        System.out.println("输出"+resultRatio);
        exchangeText.setText("换购积分：" + formatRatio(goodsDetail.getPrice(), resultRatio) + "盖象积分");

        // Only the first fee mode is shown, so the list must have at least one entry.
        String shipping = goodsDetail.getFeeModes().get(0).getFee();
        String fee = "";
        // A fee of "" or "0" shows just the mode name; any other value is appended with a ¥ sign,
        // e.g. name plus "¥10".
        if (!shipping.equals("") && !shipping.equals("0"))
            fee = "¥" + shipping;
        feeText.setText(goodsDetail.getFeeModes().get(0).getName() + fee);

        // Must be set before showImages runs, because showImages and selcet_ both read this array.
        switchImages = goodsDetail.getSwitchImg();

        if(goodsDetail.isCollect()){
            collectButton.setText("已收藏");
        }else{
            collectButton.setText("收藏");
        }

        showImages();
    }

    /**
     * Creates userManager on first use; the cart and buy paths in onClick call it without a null
     * check and rely on this having run from onCreate.
     */
    private void loadGoodsDetail() {
        if(userManager == null)
            userManager = new ServiceUserManager();
        UserCache userCache=UserCache.getInstance(context);
        String gaiNumber=userCache.getGaiNumber("");
        POGoodsDetail req=null;
        // Without a cached gai number, the request goes out with null user fields; otherwise it
        // carries that number and the cached token.
        if(gaiNumber==null || gaiNumber.equals(""))
        {
            req=new POGoodsDetail(goodsId, "广州市", null, null);
        }else{
            req=new POGoodsDetail(goodsId, "广州市", gaiNumber, userCache.getToken(""));
        }

        // The result listener gets this activity both as owner and as context, plus a loading
        // message and a true flag.
        userManager.getGoodsDetail(req, new ZhenZhiGoodsResult(this,this, "加载中...", true));
    }

    /**
     * Must run before bindSpecs: collectSpecValues fills these lists and resetSpecLists reads
     * their sizes.
     */
    private void initSpecLists() {
        values1 = new ArrayList<String>();
        values2 = new ArrayList<String>();
        values3 = new ArrayList<String>();
        values4 = new ArrayList<String>();
        values5 = new ArrayList<String>();
        values6 = new ArrayList<String>();
        values7 = new ArrayList<String>();
        values8 = new ArrayList<String>();
        values9 = new ArrayList<String>();
        values10 = new ArrayList<String>();

    }


    /**
     * Puts the first image into the main view only when the array is not empty; the gallery
     * adapter is set either way.
     */
    private void showImages() {
        if (switchImages.length > 0)
            ImageLoader.getInstance().displayImage(switchImages[0], mainImage, imageOptions);
        GoodsImageAdapter adapter = new GoodsImageAdapter(this, this);
        gallery.setAdapter(adapter);
    }

    /**
     * Views are looked up before anything reads them; context is assigned before loadGoodsDetail,
     * which hands it to UserCache.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhenzhi_goods_details);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mainImage = (ImageView) findViewById(R.id.main_img);
        gallery = (Gallery)findViewById(R.id.gallery);
        introText=(TextView)findViewById(R.id.goods_intro);
        nameText = (TextView) findViewById(R.id.goods_name);
        subtitleText = (TextView) findViewById(R.id.goods_subtitle);
        priceText = (TextView) findViewById(R.id.goods_price);
        feeText = (TextView) findViewById(R.id.goods_fee);
        exchangeText=(TextView)findViewById(R.id.exchange_score);

        nameText.getPaint().setFakeBoldText(true);
        priceText.getPaint().setFakeBoldText(true);

        plusButton = (Button) findViewById(R.id.plus_btn);
        plusButton.setOnClickListener(this);
        minusButton = (Button) findViewById(R.id.minus_btn);
        minusButton.setOnClickListener(this);
        countText = (TextView) findViewById(R.id.count_txt);

        optionLayout = (RelativeLayout) findViewById(R.id.options_layout);

        addCartButton = (Button) findViewById(R.id.add_shoppingcart_btn);
        addCartButton.setOnClickListener(this);
        buyNowButton = (Button) findViewById(R.id.buy_btn);
        buyNowButton.setOnClickListener(this);
        collectButton=(Button)findViewById(R.id.Collect_btn);
        collectButton.setOnClickListener(this);

        measureView = (TextView) findViewById(R.id.measure_tv);
        // Product id from the launching intent's "id" extra; it is used for both the detail
        // request and the add-to-cart request.
        goodsId = getIntent().getExtras().getString("id");
        // Images show a loading placeholder and an empty image on a missing URI or a failure, are
        // cached in memory and on disk, and decode as RGB_565 at 2 bytes per pixel instead of 4.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.imgempty)
                .showImageOnFail(R.drawable.imgempty)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        initSpecLists();
        gallery.setOnItemClickListener(new ZhenZhiImageItemClick(this));

        // Has to come before loadGoodsDetail, which otherwise would pass a null context to
        // UserCache.
        context=this;

        loadGoodsDetail();
    }



    @Override
    protected void onPause() {
        super.onPause();
        Gardevia.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Gardevia.onResume(this);
    }



    /**
     * Sends a guest to the login screen; a logged-in user's cached number and token go with the
     * product id, parsed as an int, which throws NumberFormatException if it is not numeric.
     */
    private void collectGoods() {
        if (!isLoggedIn) {

            Intent i = new Intent();
            i.setClass(context, HorizontalLogin.class);
            startActivity(i);


        } else {
            UserCache userCache = UserCache.getInstance(this);
            POCollect collectReq = new POCollect(userCache.getGaiNumber(null),
                    userCache.getToken(null), Integer.parseInt(goodsDetail.getGoodId()));
            goodsService.collect(collectReq, new CollectResultListener(this,this));
        }
    }

    /**
     * Same flow as collectGoods but calls the cancel endpoint with its own result listener.
     */
    private void cancelCollect() {
        if (!isLoggedIn) {

            Intent i = new Intent();
            i.setClass(context, HorizontalLogin.class);
            startActivity(i);

        } else {
            UserCache userCache = UserCache.getInstance(this);
            POCollect collectReq = new POCollect(userCache.getGaiNumber(null),
                    userCache.getToken(null), Integer.parseInt(goodsDetail.getGoodId()));
            goodsService.cancelCollect(collectReq, new UncollectResultListener(this,this));
        }
    }





    /**
     * Shows a full-screen guide image once, since the flag "zhenzhi4" reads true only until it is
     * first written false.
     */
    final void showGuidePopup(){
        SharedPreferences sp=this.getSharedPreferences(AppConfig.PREFS_NAME,Context.MODE_PRIVATE);
        boolean hasData=sp.getBoolean("zhenzhi4", true);
        if(hasData){
            ImageView iv=new ImageView(this);

            Bitmap bitmap= ResourceUtil.decodeRawBitmap(this, R.drawable.guide4);
            iv.setImageBitmap(bitmap);

            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            // -1 by -1 is match-parent in both directions, and true makes the popup focusable.
            final PopupWindow popWnd = new PopupWindow(iv,-1,-1,true);

            iv.setOnClickListener(new GoodsPopupDismissListener(this,popWnd,bitmap));

            popWnd.showAtLocation(iv, Gravity.CENTER, 0, 0);

            // commit writes the flag at once, so the guide will not come back even if the popup is
            // never tapped.
            Editor editor=sp.edit();
            editor.putBoolean("zhenzhi4",false);
            editor.commit();
        }
    }

    /**
     * Returns the text width in measureView's paint plus the pixels dpToPx gives for 20 dp, used
     * as padding.
     */
    public float measureTextWidth(String content){
        float textWidth = measureView.getPaint().measureText(content);
        textWidth += BusinessGoodDetailsMainSec.dpToPx(context, 20.0f);
        return textWidth;
    }

    /*
        为每个有值的规格组新建列表
         */
    public void resetSpecLists() {
        // A group with no values keeps its earlier lists, which are null on the first call.
        if (values1.size() > 0) {
            infos1 = new ArrayList<>();
            selectedNames1=new ArrayList<>();
            selectedInfos1=new ArrayList<>();
        }

        if (values2.size() > 0) {
            infos2 = new ArrayList<>();
            selectedNames2=new ArrayList<>();
            selectedInfos2=new ArrayList<>();
        }

        if (values3.size() > 0) {
            infos3 = new ArrayList<>();
            selectedNames3=new ArrayList<>();
            selectedInfos3=new ArrayList<>();
        }
        if (values4.size() > 0) {
            infos4 = new ArrayList<>();
            selectedNames4=new ArrayList<>();
            selectedInfos4=new ArrayList<>();
        }
        if (values5.size() > 0) {
            infos5 = new ArrayList<>();
            selectedNames5=new ArrayList<>();
            selectedInfos5=new ArrayList<>();
        }
        if (values6.size() > 0) {
            infos6 = new ArrayList<>();
            selectedNames6=new ArrayList<>();
            selectedInfos6=new ArrayList<>();
        }
        if (values7.size() > 0) {
            infos7 = new ArrayList<>();
            selectedNames7=new ArrayList<>();
            selectedInfos7=new ArrayList<>();
        }
        if (values8.size() > 0) {
            infos8 = new ArrayList<>();
            selectedNames8=new ArrayList<>();
            selectedInfos8=new ArrayList<>();
        }
        if (values9.size() > 0) {
            infos9 = new ArrayList<>();
            selectedNames9=new ArrayList<>();
            selectedInfos9=new ArrayList<>();
        }
        if (values10.size() > 0) {
            infos10 = new ArrayList<>();
            selectedNames10=new ArrayList<>();
            selectedInfos10=new ArrayList<>();
        }




    }

    /**
     * Runs the spec pipeline in a set order: split specs into value lists, make info lists, group
     * them, size columns, assign group ids, then show the fragments.
     */
    public void bindSpecs(GoodsDetail goodsDetail,List<GoodSpecification> specs) {
        // Appends to the ten value lists, which are never cleared here.
        BusinessGoodDetailsMainSec.collectSpecValues(specs,values1,values2,values3,values4,values5,values6,values7,values8,values9,values10);

        resetSpecLists();
        BusinessGoodDetailsMainSec.buildStandardLists(values1,infos1,values2,infos2,values3,infos3,values4,infos4,values5,infos5,values6,infos6,values7,infos7,values8,infos8,values9,infos9,values10,infos10);


        // Groups are passed in the order 2, 7, 8, 9, 10, 1, 4, 5, 6, 3, and this is the order
        // fillSelectedGroups receives them.
        BusinessGoodDetailsMainSec.fillSelectedGroups(specInfoGroups,values2,infos2,values7,infos7,values8,infos8,values9,infos9,values10,infos10,values1,infos1,values4,infos4,values5,infos5,values6,infos6,values3,infos3);


        // Must follow fillSelectedGroups and precede showSpecFragments, which receives columnWidths.
        computeColumnWidths(specInfoGroups);

        BusinessGoodDetailsMainSec.buildGroupIds(specInfoGroups,specNames);

        BusinessGoodDetailsMainSec.showSpecFragments(this,goodsDetail,specInfoGroups,uiHandler,selectedSpecNames,selectInfoMap,specNames,gridFragments,"","","","","","",12.0f,1,60,columnWidths,0);
        // Message 1000 reaches uiHandler one second after the fragments are handed over.
        uiHandler.sendEmptyMessageDelayed(1000, 1000);
    }



    /**
     * For each group, takes the widest measured name and raises it to at least 55 dp; if 55 dp is
     * 110 px, names measuring 80 and 130 px give 130, and an empty group gives 110.
     */
    public void computeColumnWidths(List<ArrayList<StandardInfo>> specInfoGroups) {
        for(ArrayList<StandardInfo> infos : specInfoGroups){
            Integer maxWidth = 0;
            for(StandardInfo info : infos){
                Integer currentWidth = (int)measureTextWidth(info.getStandardName());
                if(currentWidth > maxWidth){
                    maxWidth = currentWidth;
                }
            }
            int minWidth = BusinessGoodDetailsMainSec.dpToPx(context, 55.0f);
            if(maxWidth < minWidth)
                maxWidth = minWidth;
            columnWidths.add(maxWidth);
        }
    }

    /**
     * Each branch is picked by the id of the clicked view; the login flag is refreshed first so
     * every branch sees the current state.
     */
    @Override
    public void onClick(View v) {
        isLoggedIn = BellavioApplication.getInstance().isLoggedIn();

        if (v.getId() == R.id.plus_btn) {
            // Parses the shown count and adds one; there is no upper limit here.
            Integer count = Integer.valueOf(countText.getText().toString()) + 1;
            countText.setText(count.toString());
            if (count > 1) //当数量大于1时，“减1”按钮颜色由灰色变为黑色
                minusButton.setTextColor(Color.BLACK);

        } else if (v.getId() == R.id.minus_btn) {
            Integer count = Integer.valueOf(countText.getText().toString());
            // Quantity never drops below 1: at 1 the tap does nothing, and 2 becomes 1 and turns
            // the button gray.
            if (count > 1) {
                count--;
                countText.setText(count.toString());
                if(count.equals(1)) //当数量在1时，“减1”按钮颜色由黑色变为灰色
                    minusButton.setTextColor(Color.GRAY);
            }
        } else if (v.getId() == R.id.add_shoppingcart_btn) {
            if (!isLoggedIn) {

                Intent i = new Intent();
                i.setClass(context, HorizontalLogin.class);
                startActivity(i);

            } else {
                // Checks run in order: all groups picked, then specs not empty, so the first spec
                // read below always exists.
                if(selectedSpecNames.size() != specInfoGroups.size())
                    Toast.makeText(context,"请选择商品属性",Toast.LENGTH_SHORT).show();
                else if(goodsDetail.getSpecification().size() == 0)
                    Toast.makeText(context,"商品已售完！",Toast.LENGTH_SHORT).show();
                else {
                    // resolveSpecId gets the current specId and its return value replaces it.
                    specId = BusinessGoodDetailsMainSec.resolveSpecId(selectedSpecNames, selectInfoMap, goodsDetail.getSpecification(), filteredSpecs,
                            matchedSpecs, specText, specInfoGroups, specId);
                    // A product with no spec groups uses its first spec id.
                    if(specInfoGroups.size() == 0)
                        specId = goodsDetail.getSpecification().get(0).getSpecId();
                    String token = UserCache.getInstance(context).getToken("");
                    String gaiNumber = UserCache.getInstance(context).getGaiNumber("");

                    // The quantity is the count text as shown.
                    addCartRequest = new POAddShoppingCart(gaiNumber, token, goodsId, specId, countText.getText().toString(), "1", "1");
                    userManager.addShoppingCart(addCartRequest, new GoodsAddCartResultListener(this, this, "请等候..."));
                }
            }
        } else if (v.getId() == R.id.buy_btn) {
            if (!isLoggedIn)
            {
                Intent i = new Intent();
                i.setClass(context, HorizontalLogin.class);
                startActivity(i);
            }
            else
            {
                // Buy now repeats the cart checks and spec resolution but does not add to the cart
                // here.
                if(selectedSpecNames.size() != specInfoGroups.size())
                    Toast.makeText(context,"请选择产品属性",Toast.LENGTH_SHORT).show();
                else if(goodsDetail.getSpecification().size() == 0)
                    Toast.makeText(context,"商品已售完！",Toast.LENGTH_SHORT).show();
                else {
                    specId = BusinessGoodDetailsMainSec.resolveSpecId(selectedSpecNames, selectInfoMap, goodsDetail.getSpecification(), filteredSpecs,
                            matchedSpecs, specText, specInfoGroups, specId);
                    if(specInfoGroups.size() == 0)
                        specId = goodsDetail.getSpecification().get(0).getSpecId();

                    String token = UserCache.getInstance(context).getToken("");
                    String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
                    // Asks for the default address; the listener is given the same number and
                    // token with the response.
                    addressRequest = new POGetDefaultAddress(gaiNumber, token);
                    userManager.getDefaultAddress(addressRequest,
                            new AddShoppingCartResultListener(this, context, "加载中", gaiNumber, token));
                }
            }
        } else if (v.getId() == R.id.Collect_btn) {
            // Toggles collect state by reading the loaded detail's flag.
            if (goodsDetail.isCollect()) {
                cancelCollect();
            } else {
                collectGoods();
            }

        } else if (v.getId() == R.id.title_left_btn) {
            this.finish();
        } else if (v.getId() == R.id.shopp_car) {
            if (!isLoggedIn)
            {

                Intent i = new Intent();
                i.setClass(context, HorizontalLogin.class);
                startActivity(i);

            }
            else
            {
                // Opens the cart screen with pageType "0".
                Intent i = new Intent();
                i.setClass(context, ShoppingCartMain.class);
                i.putExtra("pageType","0");
                startActivity(i);
            }
        }
    }

    /**
     * Steps the gallery one image left or right and stops at either end, e.g. with 3 images at
     * index 2, a right tap reselects 2.
     */
    public void selcet_(View view) {
        int view_id = view.getId();
        if(view_id == R.id.left_switch_img){
            if(galleryIndex == 0)
                gallery.setSelection(galleryIndex);
            else{
                galleryIndex--;
                gallery.setSelection(galleryIndex);

            }
        }else if(view_id == R.id.right_switch_img){
            if(galleryIndex == switchImages.length - 1)
                gallery.setSelection(galleryIndex);
            else{
                galleryIndex++;
                gallery.setSelection(galleryIndex);
            }

        }
    }
}
