/*
 * Displays the details of one phone consultation, identified by the casesId intent extra. initData
 * reads the extras and prepares the image loader. initView then requests the detail through
 * AppComponents' database with orderCallback. showDetail fills in the avatar, sex icon, age, date,
 * phone number and a price line with a coloured span. The commet view stays hidden unless a time
 * stored under the user id plus doctorId is later than now.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.PhoneDetail;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.AppPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.DateUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

public class OrderPhoneConsultActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView title;

    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.icon)
    CircleImageView userIcon;

    @Bind(R.id.iv_sex)
    ImageView sex;

    @Bind(R.id.tv_age)
    TextView age;

    @Bind(R.id.llyt_sex)
    LinearLayout llytSex;

    @Bind(R.id.date)
    TextView date;

    @Bind(R.id.phone_number)
    TextView phoneNumber;

    @Bind(R.id.consult_time_money)
    TextView consultTimeMoney;

    @Bind(R.id.consult_time)
    TextView consultTime;

    @Bind(R.id.change_time)
    TextView changeTime;

    @Bind(R.id.phone_to_time)
    TextView phoneToTime;

    @Bind(R.id.tv_to_day)
    TextView toDay;

    @Bind(R.id.change_time_2)
    LinearLayout changeTime2;

    @Bind(R.id.retreat)
    TextView retreat;

    @Bind(R.id.commetn)
    TextView commet;


    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;

    /**
     * Appended to the current user id to form the preferences key read in showDetail.
     */
    String doctorId;

    String casesId;

    Activity hostActivity;

    /**
     * Passed as the ResultListener for requestConsultDetail.
     */
    ResultListener orderCallback=new PhoneConsultCallback(this);

    @Override
    protected void initData() {
        hostActivity=this;
        casesId=getIntent().getStringExtra("casesId");
        doctorId=getIntent().getStringExtra("doctorId");

        imageLoader = ImageLoader.getInstance();
        displayOptions= ImageOptions.buildDisplayOptions();
        // Hidden at the start so the view only appears when showDetail reveals it.
        commet.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        requestConsultDetail();
    }

    /**
     * Each call issues a fresh request for the same casesId through orderCallback.
     */
    public void requestConsultDetail(){
        AppComponents.getInstance().getDatabase().getPhoneConsultDetail(this,orderCallback,casesId);
    }

    /**
     * Relies on imageLoader and displayOptions having been set by initData.
     */
    void showDetail(PhoneDetail.DatasourceEntity entity){
        imageLoader.displayImage(entity.getAvatar(), userIcon, displayOptions);

        // A true getSex() selects the man icon, and false selects the woman icon.
        if(entity.getSex()){
            sex.setImageResource(R.drawable.man);
        }else{
            sex.setImageResource(R.drawable.woman);
        }

        // Adding an empty string turns the age into text. This avoids setText(int), which would
        // treat the number as a resource id.
        age.setText(entity.getAge()+"");
        date.setText(entity.getCreateDate());

        phoneNumber.setText(entity.getPhone());

        String num = "5-10分钟："+entity.getDurationLabel()+entity.getMoney()+"元/次";
        // The span runs from index-3 up to index-1, which covers the two characters just before 元.
        // For example, with a money value of 50, the text ends in 50元/次 and only 50 is coloured.
        int index=num.indexOf("/");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.battle_name));
        SpannableString spannableString = new SpannableString(num);
        spannableString.setSpan(colorSpan, index - 3, index - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        consultTimeMoney.setText(spannableString);

        // The key is the user id followed by doctorId. The stored string is parsed into a time
        // that is compared against System.currentTimeMillis.
        long backTime=DateUtils.parseDateTime(AppPrefs.getString(UserSession.getInstance().getUser().getUserId()+doctorId));

        // Only a stored time strictly in the future shows commet and attaches its click listener;
        // otherwise it stays GONE from initData.
        if(backTime>System.currentTimeMillis()){
            commet.setVisibility(View.VISIBLE);
            commet.setOnClickListener(new ConsultFreeBackClickListener(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_consult_phone;
    }
}
