/*
 * Shows one doctor's profile. onCreate inflates and binds the layout, reads the doctor id and VIP
 * flag from the launching Intent, and asks the network component for the detail, passing a
 * callback built on this activity. showDoctor fills the header, distance, satisfaction counts,
 * opinion tags and up to three patient comments from a loaded record. onClick routes the bound
 * buttons to hospital, map, VIP, phone-consult or all-comments screens, or returns the chosen
 * doctor to the caller, reading the doctorDetail field on those paths. The swipe-back layout lets
 * the user close the screen by dragging from the left edge.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.prirara.cube.app.ActivityStack;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.base.MapBean;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorDetail;
import com.welnotro.xingjiankang.functions.xjk.constants.ActivityRequestCodes;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 医生详情页面
 */
public class DoctorDetailActivity extends SwipeBackActivity {
    /**
     * 医生id
     */
    private String doctorId;
    /**
     * 上下文
     */
    Activity context;

    /**
     * The views in these fields are set by ButterKnife.bind in onCreate and are null until then,
     * so nothing may touch them before bind has run.
     */
    @Bind(R.id.title_name)
    TextView title;
    @Bind(R.id.allAssess)
    TextView allAssess;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title_edit)
    ImageView share;

    @Bind(R.id.doctor_icon)ImageView icon;
    @Bind(R.id.doctor_name)TextView name;
    @Bind(R.id.vip_consult) LinearLayout vip_consult;
    @Bind(R.id.doctor_prefossion)TextView prefossion;
    @Bind(R.id.doctor_autho)ImageView autho;
    @Bind(R.id.doctor_address)TextView address;
    @Bind(R.id.doctor_distance)TextView distance;
    @Bind(R.id.doctor_popularity)TextView popularity;
    @Bind(R.id.patient_assess)TextView patient_assess;
    @Bind(R.id.doctor_hospital)TextView hospital;
    @Bind(R.id.doctor_hospitalName)TextView hospitalName;
    @Bind(R.id.address)ImageView addressFlat;
    @Bind(R.id.doctor_special)TextView special;
    @Bind(R.id.doctor_specialZoom)TextView specialZoom;
    @Bind(R.id.synopsis)TextView synopsis;
    @Bind(R.id.myLine)LinearLayout myLine;

    @Bind(R.id.phone_consult) LinearLayout phone_consult;
    @Bind(R.id.select_he)TextView select_he;
    @Bind(R.id.bt_line)LinearLayout bt_line;

    @Bind(R.id.expand_text_view)
    ExpandableTextView expTv1;

    @Bind(R.id.doctor_pingjia1)TextView pingjia1;
    @Bind(R.id.doctor_pingjia2)TextView pingjia2;
    @Bind(R.id.doctor_pingjia3)TextView pingjia3;

    @Bind(R.id.doctor_evaluate1)TextView evaluate1;
    @Bind(R.id.doctor_evaluate2)TextView evaluate2;
    @Bind(R.id.doctor_evaluate3)TextView evaluate3;
    @Bind(R.id.doctor_evaluate4)TextView evaluate4;

    @Bind(R.id.llyt_evaluate)LinearLayout llyt_evaluate;
    @Bind(R.id.llyt_evaluate_2)LinearLayout llyt_evaluate_2;

    @Bind(R.id.content)LinearLayout content;//内容布局
    @Bind(R.id.llyt_loading) LinearLayout llyt_loading;//加载布局

    /**
     * Built once in initData and reused for every displayImage call.
     */
    private DisplayImageOptions displayOptions;
    /**
     * Read from the isVIP extra, defaulting to false. When true, the screen swaps the consult
     * button row for the select button, and the select_doctor case in onClick acts.
     */
    private boolean isVip;

    private ImageLoader imageLoader;

    /**
     * Each format has one %s slot for a count; a count of 12 in satisfiedFormat yields 很满意(12).
     */
    private String satisfiedFormat = "很满意(%s)";
    private String generalFormat = "满意(%s)";
    private String dissatisfiedFormat = "不满意(%s)";

    /**
     * Filled with the total number of comments, not the number shown, so 10 comments give
     * 患者评价(10人) even though only three rows appear.
     */
    private String patientCountFormat = "患者评价(%s人)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu map SDK is initialised with the application context before the layout is
        // inflated and before DistanceUtil is used in showDoctor.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_doctor_detail);
        // bind needs the content view set just above, and initData below dereferences bound views,
        // so this order must stay.
        ButterKnife.bind(this);

        ActivityStack.getInstance().addActivity(this);

        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        // A transparent scrim with left-edge tracking means the swipe-to-close gesture starts only
        // from the left edge and nothing is dimmed behind the page.
        swipeBackLayout.setScrimColor(Color.TRANSPARENT);
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        // initData must precede loadData because the request needs doctorId and context, both set
        // there.
        initData();
        loadData();
    }

    protected void initData(){
        context = this;
        imageLoader = ImageLoader.getInstance();
        // Both extras come from the launching Intent. A missing doctorID leaves doctorId null, and
        // loadDoctorDetail then sends no request.
        isVip = getIntent().getBooleanExtra("isVIP",false);
        doctorId = getIntent().getStringExtra("doctorID");
        title.setText("医师详情");

        // In VIP mode the consult button row is hidden and the select button shown; otherwise both
        // keep the visibility the layout gives them.
        if(isVip){
            bt_line.setVisibility(View.GONE);
            select_he.setVisibility(View.VISIBLE);
        }

        // The default avatar covers loading, an empty URL and failure. Images are cached on disk
        // but not in memory, scaled exactly, and decoded as RGB_565, which uses two bytes per
        // pixel instead of four.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_avatar)
                .showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar)
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    /**
     * onClick reads this field for most actions, and no method of this class assigns it. Only the
     * vip_consult and phone_consult cases check it for null; the others expect it to be set before
     * their button is pressed.
     */
    DoctorDetail doctorDetail;

    /**
     * Created during field initialisation with a reference to this activity, before onCreate runs;
     * the same instance is passed to every request.
     */
    ResultListener callback = new DoctorDetailLoadCallback(this);

    /**
     * Sends the detail request only when doctorId is non-null; otherwise the screen keeps its
     * layout defaults.
     */
    public void loadDoctorDetail(){
        if (doctorId != null){
            AppComponents.getInstance().getNetwork().getDoctorDetail(context, callback, doctorId);
        }
    }

    /**
     * Writes one loaded record into the bound views, so it must run on the main thread after bind.
     * It calls size() on the satisfaction, opinion and comment lists, so each of them must be
     * non-null.
     */
    void showDoctor(DoctorDetail.DatasourceEntity data){
        // The certification badge is only ever hidden here, never shown, so a certified doctor
        // keeps the layout's visibility for it.
        if(!data.isIsCertification()){
            autho.setVisibility(View.GONE);
        }

        imageLoader.displayImage(data.getHeadimgurl(), icon, displayOptions);
        name.setText(data.getDoctorName());
        prefossion.setText(data.getPosition());
        address.setText(data.getArea());
        hospitalName.setText(data.getHopital());
        // Concatenation with an empty string turns whatever getPopularity returns into a String
        // before setText.
        popularity.setText("" + data.getPopularity());//人气
        specialZoom.setText(data.getGoodat());

        //简介
        expTv1.setText("简介：" + data.getIntroduce());

        // Distance is computed only when both coordinates are present; otherwise the distance view
        // keeps its layout text.
        if(data.getLat() != null && data.getLng() != null){
            LatLng mLocation = AppComponents.getInstance().getLocationHelper().getLatLng();
            // DistanceUtil.getDistance returns metres, so dividing by 1000 gives kilometres from
            // the doctor to the helper's current position.
            double locationDouble = DistanceUtil.getDistance(new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng())), mLocation) / 1000;

            // The pattern 0.0 keeps one decimal place, so 12560 m becomes 12.56 km and displays as
            // 12.6km.
            DecimalFormat df = new DecimalFormat("0.0");

            String distanceStr= df.format(locationDouble);
            distance.setText(distanceStr + "km");
        }

        // Entries fill the views in order: very satisfied, satisfied, dissatisfied. Missing
        // trailing entries show 0, so a single entry with count 12 gives 很满意(12), 满意(0), 不满意(0).
        // An empty list, or one with more than three entries, matches no branch and leaves the
        // three views unchanged.
        int satisfiedListCount = data.getSatisfactionList().size();
        if (satisfiedListCount == 1) {
            pingjia1.setText(String.format(satisfiedFormat, data.getSatisfactionList().get(0).getCount()));
            pingjia2.setText(String.format(generalFormat, 0));
            pingjia3.setText(String.format(dissatisfiedFormat, 0));
        }

        if (satisfiedListCount == 2) {
            pingjia1.setText(String.format(satisfiedFormat, data.getSatisfactionList().get(0).getCount()));
            pingjia2.setText(String.format(generalFormat, data.getSatisfactionList().get(1).getCount()));
            pingjia3.setText(String.format(dissatisfiedFormat, 0));
        }

        if (satisfiedListCount == 3) {
            pingjia1.setText(String.format(satisfiedFormat, data.getSatisfactionList().get(0).getCount()));
            pingjia2.setText(String.format(generalFormat, data.getSatisfactionList().get(1).getCount()));
            pingjia3.setText(String.format(dissatisfiedFormat, data.getSatisfactionList().get(2).getCount()));
        }

        // Up to four opinion tags are shown, one per entry in order, and views past the list size
        // are hidden. With four or more entries the first four are used and all four views keep
        // their visibility; an empty list changes nothing.
        if(data.getOpinionList().size() != 0){
            if(data.getOpinionList().size() == 1){
                // The message becomes part of the format pattern, so each % is doubled to stay
                // literal before the (%s) slot is appended. Message 90%好评 with status 5 becomes
                // 90%%好评(%s) and then 90%好评(5). String.valueOf renders a null message as null.
                String text1 = String.valueOf(data.getOpinionList().get(0).getMessage()).replace("%", "%%") + "(%s)";
                evaluate1.setText(String.format(text1,data.getOpinionList().get(0).getStatus()));
                evaluate2.setVisibility(View.GONE);
                evaluate3.setVisibility(View.GONE);
                evaluate4.setVisibility(View.GONE);
            }else if(data.getOpinionList().size() ==2){
                String text1 = String.valueOf(data.getOpinionList().get(0).getMessage()).replace("%", "%%") + "(%s)";
                evaluate1.setText(String.format(text1,data.getOpinionList().get(0).getStatus()));

                String text2 = String.valueOf(data.getOpinionList().get(1).getMessage()).replace("%", "%%") + "(%s)";
                evaluate2.setText(String.format(text2,data.getOpinionList().get(1).getStatus()));
                evaluate3.setVisibility(View.GONE);
                evaluate4.setVisibility(View.GONE);
            }else if(data.getOpinionList().size() == 3){
                String text1 = String.valueOf(data.getOpinionList().get(0).getMessage()).replace("%", "%%") + "(%s)";
                evaluate1.setText(String.format(text1,data.getOpinionList().get(0).getStatus()));

                String text2 = String.valueOf(data.getOpinionList().get(1).getMessage()).replace("%", "%%") + "(%s)";
                evaluate2.setText(String.format(text2,data.getOpinionList().get(1).getStatus()));

                String text3 = String.valueOf(data.getOpinionList().get(2).getMessage()).replace("%", "%%") + "(%s)";
                evaluate3.setText(String.format(text3,data.getOpinionList().get(2).getStatus()));
                evaluate4.setVisibility(View.GONE);
            }else{
                String text1 = String.valueOf(data.getOpinionList().get(0).getMessage()).replace("%", "%%") + "(%s)";
                evaluate1.setText(String.format(text1,data.getOpinionList().get(0).getStatus()));

                String text2 = String.valueOf(data.getOpinionList().get(1).getMessage()).replace("%", "%%") + "(%s)";
                evaluate2.setText(String.format(text2,data.getOpinionList().get(1).getStatus()));

                String text3 = String.valueOf(data.getOpinionList().get(2).getMessage()).replace("%", "%%") + "(%s)";
                evaluate3.setText(String.format(text3,data.getOpinionList().get(2).getStatus()));

                String text4 = String.valueOf(data.getOpinionList().get(3).getMessage()).replace("%", "%%") + "(%s)";
                evaluate4.setText(String.format(text4,data.getOpinionList().get(3).getStatus()));
            }
        }

        // 最多显示三条评价
        int length = 0;
        // Caps the inline list at three rows: 2 comments give 2 rows, while 4 or more give 3.
        if(data.getComment().size() < 4){
            length = data.getComment().size();
        }else{
            length = 3;
        }

        for(int i = 0;i < length;i++){
            // Each row is inflated without a parent and appended to myLine, which is not cleared
            // first. Rows therefore accumulate if showDoctor runs more than once.
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_doctor_assess,null);
            TextView text = (TextView) view.findViewById(R.id.date);
            // This local content shadows the content layout field for the rest of the loop body.
            TextView content = (TextView) view.findViewById(R.id.assess_content);

            TextView nameView = (TextView) view.findViewById(R.id.name);
            nameView.setText(data.getComment().get(i).getName());

            content.setText(data.getComment().get(i).getContent());
            myLine.addView(view);
        }

        patient_assess.setText(String.format(patientCountFormat,data.getComment().size()));
    }

    /**
     * Only starts the request; showDoctor is not called from here.
     */
    protected void loadData() {
        loadDoctorDetail();
    }

    /**
     * Every listed id routes to this one method, and the switch picks the action from the clicked
     * view's id.
     */
    @OnClick({
            R.id.back,
            R.id.doctor_hospitalName,
            R.id.llyt_address,
            R.id.phone_consult,
            R.id.vip_consult,
            R.id.allAssess,
            R.id.select_he
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the full comment list, not just the three shown rows. The cast to ArrayList
            // selects the Serializable putExtra overload and throws if the list is another type.
            case R.id.allAssess:
                Intent allAssess = new Intent(context,AllAssessActivity.class);
                allAssess.putExtra("data", (ArrayList)(doctorDetail.getDatasource().getComment()));
                startActivity(allAssess);
                break;
            case R.id.back:
                onBackPressed();
                break;
            // The hosipatalID key must match the one HospitalDetailActivity reads, spelling
            // included.
            case R.id.doctor_hospitalName:
                Intent intent = new Intent(context,HospitalDetailActivity.class);
                intent.putExtra("hosipatalID",doctorDetail.getDatasource().getHopitalId());
                startActivity(intent);
                ActivityAnimUtils.applyTransition(context, AnimDisplayMode.PUSH_LEFT);
                break;
            // Builds a MapBean from the doctor's coordinates, name and area, with null in the
            // fourth slot. It also flags that the map shows a doctor and passes the doctor's id.
            case R.id.llyt_address:
                Intent intentMap = new Intent(context,MapActivity.class);
                intentMap.putExtra("hospital",new MapBean(doctorDetail.getDatasource().getLat(),doctorDetail.getDatasource().getLng(),
                        doctorDetail.getDatasource().getDoctorName(),null,doctorDetail.getDatasource().getArea()));
                intentMap.putExtra("isDoctor",true);
                intentMap.putExtra("doctorID",doctorDetail.getDatasource().getDoctorId());
                startActivity(intentMap);
                ActivityAnimUtils.applyTransition(context, AnimDisplayMode.PUSH_LEFT);
                break;
            // Acts only once doctorDetail is set; before that the click does nothing.
            case R.id.vip_consult:
                if(doctorDetail != null){
                    Intent intentVIP = new Intent(context, VIPActivity.class);
                    intentVIP.putExtra("doctorName",doctorDetail.getDatasource().getDoctorName());
                    intentVIP.putExtra("doctorID",doctorDetail.getDatasource().getDoctorId());
                    intentVIP.putExtra("username",doctorDetail.getDatasource().getUsername());
                    startActivity(intentVIP);
                    ActivityAnimUtils.applyTransition(context, AnimDisplayMode.PUSH_LEFT);
                }
                break;
            case R.id.phone_consult:
                // The two checks share one else branch, so the login screen opens both when the
                // user is logged out and when the detail is not loaded yet.
                if(MyApplication.getContextInstance().isUserLoggedIn() && doctorDetail != null){
                    Intent intentComsult = new Intent(context, PhoneConsultActivity.class);
                    intentComsult.putExtra("doctorID",doctorDetail.getDatasource().getDoctorId());
                    intentComsult.putExtra("username",doctorDetail.getDatasource().getUsername());
                    intentComsult.putExtra("doctorName",doctorDetail.getDatasource().getDoctorName());
                    startActivity(intentComsult);
                    ActivityAnimUtils.applyTransition(context, AnimDisplayMode.PUSH_LEFT);
                }else{
                    Intent loginIntent = new Intent(context,UserLoginActivity.class);
                    startActivity(loginIntent);
                }
                break;
            // Returns a Doctor with name, id and username to the launching activity under
            // RESULT_SELECT_DOCTOR, then closes this screen.
            case R.id.select_he:
                Intent select_doctor = new Intent();
                Doctor doc = new Doctor();
                doc.setName(doctorDetail.getDatasource().getDoctorName());
                doc.setDoctorId(doctorDetail.getDatasource().getDoctorId());
                doc.setUsername(doctorDetail.getDatasource().getUsername());
                select_doctor.putExtra("doctor", doc);
                setResult(ActivityRequestCodes.RESULT_SELECT_DOCTOR, select_doctor);
                finish();
                break;
            // Acts only in VIP mode, and the returned Doctor carries just the name, unlike
            // select_he, which also sets the id and username.
            case R.id.select_doctor:
                if(isVip){
                    Intent selectName = new Intent();
                    Doctor selected = new Doctor();
                    selected.setName(doctorDetail.getDatasource().getDoctorName());
                    selectName.putExtra("doctor", selected);
                    setResult(ActivityRequestCodes.RESULT_SELECT_DOCTOR, selectName);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
