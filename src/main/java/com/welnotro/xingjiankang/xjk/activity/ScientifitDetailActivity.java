/*
 * Shows one knowledge article with its comment list. initView reads the item id from the intent
 * and asks for the item's status. initData then builds the list header, image options and
 * animations before requesting the detail and the first page of comments. Requests go through
 * ApiManager's knowledge API with listener objects: most report back through the shared handler, a
 * DetailHandler holding this activity, while others take the activity itself. One onClick method
 * serves the bound views, the header buttons and the share popup icons, branching on view id.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.socialize.UMShareAPI;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.xjk.adapter.CommentAdapter;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.ScienceItemDetail;
import com.welnotro.xingjiankang.xjk.bean.ScientificComment;
import com.welnotro.xingjiankang.xjk.callback.CollectRequestListener;
import com.welnotro.xingjiankang.xjk.callback.CommentRequestListener;
import com.welnotro.xingjiankang.xjk.callback.DetailRequestListener;
import com.welnotro.xingjiankang.xjk.activity.ReplyRequestListener;
import com.welnotro.xingjiankang.xjk.callback.SupportRequestListener;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.xjk.utils.share.ShareContent;
import com.welnotro.xingjiankang.xjk.utils.share.ShareHelper;
import com.welnotro.xingjiankang.xjk.widget.SharePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识详情
 * 
 */
public class ScientifitDetailActivity extends BaseActivity implements View.OnClickListener
{
	   /**
	    * These views are bound by the generated ViewBinder. The header views further down are
	    * looked up by hand in initData because they live in a separately inflated layout.
	    */
	   @Bind(R.id.back)
	    TextView back;//标题返回按钮
       @Bind(R.id.my_listview)
       PullToRefreshListView my_listview;//评论listview
       @Bind(R.id.content)
       LinearLayout continer;//所有控件的的容器
       @Bind(R.id.state_view)
       StateView state_view;//状态页
       @Bind(R.id.btn_reply)
       Button btn_reply;//回复按钮
       @Bind(R.id.title)
       TextView title;//标题
       @Bind(R.id.share)
       ImageView share;//分享
      @Bind(R.id.et_reply)
       EditText et_reply;//回复内容
       TextView detailTitleView;//知识标题
       TextView contentView;//知识内容
       ImageView iconImage;//知识图标
       TextView supportButton;//赞按钮
       TextView collectButton;//收藏按钮
       TextView supportNumView;//赞数量
       Animation zanAnimation;//赞动画
       TextView supportAddView;//赞数增加数
       private TextView askDoctorButton;//找医生按钮
       
       
	private ScaleAnimation scaleAnimation;
	Activity activity;
	DisplayImageOptions displayOptions;
	ScienceItemDetail.ScienceItemDetailEntity detailEntity;
	ScienceItemDetail detail;
	String categoryId;
	CommentAdapter adapter;
	String shareUrl="";
	List<ScientificComment> comments=new ArrayList<ScientificComment>();
	ImageLoader imageLoader=ImageLoader.getInstance();
	
	boolean canLoadMore=true;
	int pageIndex=1;
	boolean isFirstLoad=true;
	/** 是否收藏*/
	private boolean isFavorite=false;
	  /**
	   * Hides the soft keyboard of the window v is attached to, reaching the input method service
	   * through the view's own context, so any view in that window will do.
	   */
	  public static void HideKeyboard(View v) {  
	        InputMethodManager imm = ( InputMethodManager ) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
	        imm.hideSoftInputFromWindow( v.getApplicationWindowToken( ) , 0 );  
	     }
	  private String itemId;
		private SharePopupWindow sharePopup;
			@Override
			protected void onDestroy() {
				super.onDestroy();
				// Drops every message or callback still queued on the handler, so a reply posted
				// after the activity is gone is not handled by DetailHandler.
				handler.removeCallbacksAndMessages(null);
			}
			

	@Override
	protected int getLayoutId() {
	return R.layout.xjk_activity_scientifit_detail;
	}
	
	@Override
	protected void initView() {
		activity = this;
		// itemId and activity are set here and used by initData's requests and inflation, so this
		// method has to run before initData.
		itemId=getIntent().getStringExtra("id");
		ApiManager.getInstance().getKnowledgeApi().loadKnowledgeStatus(new KnowledgeStatusListener(this),itemId);
		share.setImageResource(R.drawable.xjk_nav_share);
		share.setVisibility(View.VISIBLE);
		// The text class with the multi-line flag, together with setSingleLine(false) and no
		// horizontal scrolling, makes long replies wrap onto new lines instead of scrolling
		// sideways.
		et_reply.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        et_reply.setSingleLine(false);
        et_reply.setHorizontallyScrolling(false);
	};

	private ShareHelper shareHelper;
		@Override
	protected void initData() {
    	  title.setText("知识详情");
		// An inSampleSize of 6 makes the decoder return a reduced bitmap. An image about 1200
		// pixels wide arrives near 200 pixels wide, or 300 if the decoder rounds to a power of
		// two, and RGB_565 further halves bytes per pixel.
		BitmapFactory.Options o=new BitmapFactory.Options();
        o.inJustDecodeBounds=false;
        o.inSampleSize=6;
        o.inPurgeable=true;
  		   // Images are cached on disk only, not in memory. The same placeholder appears while
  		   // loading, for an empty URI and on failure.
  		   displayOptions=new DisplayImageOptions.Builder()
  	    .showImageOnLoading(R.drawable.onloading2). 
  	    showImageForEmptyUri(R.drawable.onloading2).
  	    showImageOnFail(R.drawable.onloading2).
  	    cacheInMemory(false). 
  	    decodingOptions(o).
  	    cacheOnDisc(true). 
  	    bitmapConfig(Bitmap.Config.RGB_565).
  	    imageScaleType(ImageScaleType.EXACTLY).
  	    build();
		categoryId=getIntent().getExtras().getString("categoryId");
		
		zanAnimation=AnimationUtils.loadAnimation(activity, R.anim.xjk_zan_add_1);
		// Grows to 120 percent on both axes around the view's centre over half a second.
		scaleAnimation=new ScaleAnimation(1.0f,1.2f, 1.0f, 1.2f,ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);//创建一个ScaleAnimation对象
		scaleAnimation.setDuration(500);
		View headerView=LayoutInflater.from(activity).inflate(R.layout.xjk_scientifit_head, null);
		detailTitleView=(TextView) headerView.findViewById(R.id.detail_title);
		contentView=(TextView) headerView.findViewById(R.id.content);
		iconImage=(ImageView) headerView.findViewById(R.id.iv_icon);
		supportButton=(TextView) headerView.findViewById(R.id.iv_support);
		collectButton=(TextView) headerView.findViewById(R.id.iv_collect);
		supportAddView=(TextView) headerView.findViewById(R.id.tv_support_add);
		askDoctorButton=(TextView) headerView.findViewById(R.id.iv_ask_doctor);
		supportNumView=(TextView) headerView.findViewById(R.id.tv_support_num);
		supportButton.getViewTreeObserver().addOnPreDrawListener(new SupportPreDrawListener(this));
		// Checked once, right after inflation, against whatever text the layout supplies. A count
		// such as 12345, five characters, drops the size to 12.
		if(supportNumView.getText().toString().length()>4){
			supportNumView.setTextSize(12);
		}
		collectButton.setOnClickListener(this);
		supportButton.setOnClickListener(this);
		askDoctorButton.setOnClickListener(this);
		//评论列表
		my_listview.setMode(PullToRefreshBase.Mode.BOTH);
	    // Mode BOTH lets pulling down and pulling up both fire RefreshListener3, which holds this
	    // activity.
	    my_listview.setOnRefreshListener(new RefreshListener3(this));
	    final ListView refreshableView=(ListView) my_listview.getRefreshableView();
	    // The header is added before setAdapter because older ListView versions reject
	    // addHeaderView once an adapter is set. The article then scrolls together with its
	    // comments.
	    refreshableView.addHeaderView(headerView); 
	    adapter=new CommentAdapter(activity, comments);
	    refreshableView.setAdapter(adapter);
	    loadDetail(itemId);
	    // Comment pages start at 1. loadComments takes the page as a parameter that shadows the
	    // pageIndex field and leaves that field unchanged.
	    loadComments(1);
	};

	
	/**
	 * Builds a new popup on every call and routes its four platform icons to onClick, where their
	 * ids pick the platform string handed to shareToPlatform.
	 */
	private void showSharePopup()
	{
		final LayoutInflater inflater = activity.getLayoutInflater();
		View rootView =  inflater.inflate(R.layout.xjk_share_pop, null);
        sharePopup = new SharePopupWindow(activity);
        sharePopup.setContentView(rootView);
              
        ImageView ivSina = (ImageView) rootView.findViewById(R.id.bt_sina);
        ImageView ivQzone = (ImageView) rootView.findViewById(R.id.bt_QZone);
        ImageView ivWeiXin = (ImageView) rootView.findViewById(R.id.bt_wechat);
        ImageView ivFriend = (ImageView) rootView.findViewById(R.id.bt_circle);
		
        ivSina.setOnClickListener(this);
        ivWeiXin.setOnClickListener(this);
        ivFriend.setOnClickListener(this);
        ivQzone.setOnClickListener(this);
        sharePopup.show();
	}
	
	@Override
	protected void afterInitView() {
		// This replaces the listener the ViewBinder set on back, but both end up in onClick.
		back.setOnClickListener(this);
	}

	@Override
	@OnClick({ R.id.back, R.id.llyt_network_error,R.id.btn_reply,R.id.share })
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.back:
				onBackPressed();
				break;
			case R.id.share: //分享
				showSharePopup();
				break;
			case R.id.btn_reply: //回复
				// Whitespace-only input counts as empty, and the trimmed text is what gets sent.
				if("".equals(et_reply.getText().toString().trim())){
					ToastUtils.show(activity, "评论内容不能为空");
				}else if(MyApplication.getInstance().isLogin()){
					// Disabled while the request is out, so repeated taps cannot send the same
					// comment again.
					btn_reply.setEnabled(false);
					ApiManager.getInstance().getKnowledgeApi().sendComment(new ReplyRequestListener(handler),itemId,et_reply.getText().toString().trim());
				}else{
					startActivity(new Intent(activity, UserLoginActivity.class));
				}
				break;
			case R.id.llyt_network_error:
				  // Switches the state page to state 1 and repeats the initial loads: the detail
				  // and the first comment page.
				  state_view.setCurrentState(1);
				  //加载数据
					loadDetail(itemId);
					loadComments(1);
				break;
			// The header's support, collect and ask-doctor ids reach this switch through the
			// listeners set in initData, not through the ViewBinder.
			case  R.id.iv_support:  //赞
				if(MyApplication.getInstance().isLogin()){
					ApiManager.getInstance().getKnowledgeApi().support(new SupportRequestListener(handler), itemId);
				}else{
					startActivity(new Intent(activity, UserLoginActivity.class));
				}
				break;
			case  R.id.iv_collect: //收藏
				if(MyApplication.getInstance().isLogin()){
					// Disabled before the request goes out, so a second tap cannot start another
					// collect while this one is pending.
					collectButton.setEnabled(false);
					collectKnowledge();
				}else{
					startActivity(new Intent(activity, UserLoginActivity.class));
				}
				break;
			case R.id.iv_ask_doctor:  //找医生
				startActivity(new Intent(activity, FreeConsultActivity.class));
				break;
			case R.id.bt_wechat:
				shareToPlatform("WX");
				break;
			case R.id.bt_circle:
				shareToPlatform("CIRCLE");
				break;
			case R.id.bt_QZone:
				shareToPlatform("QZone");
				break;
			case R.id.bt_sina:
				shareToPlatform("SINA");
				break;
		}
	}
	
	private void shareToPlatform(String p){
		// Until the detail has arrived there is nothing to share, so taps are ignored. The article
		// title fills both the title and the text, alongside its guide image and shareUrl.
		if(detail==null){
			return;
		}
		shareHelper=new ShareHelper(activity);
		shareHelper.share(p,new ShareContent(detail.getDatasource().getTitle(),detail.getDatasource().getTitle(),shareUrl,detail.getDatasource().getGuideImg(),""));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  // Forwarding results to UMShareAPI lets the share SDK receive the results of screens it
	  // started.
	  UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data) ;
	}
	
	private void collectKnowledge(){
		// Sends the item id with the fixed value 3 as the third argument, and the result goes to
		// the handler.
		ApiManager.getInstance().getKnowledgeApi().collect(new CollectRequestListener(handler), itemId,3);
	}
	
	/**获取知识详情*/
	private void loadDetail(String id){
		// Two requests run for the same id: one reports to the handler, the other to a
		// DetailLoadListener holding this activity.
		ApiManager.getInstance().getKnowledgeApi().getKnowledgeDetail(activity,new DetailRequestListener(handler),id);
		ApiManager.getInstance().getKnowledgeApi().getDetailInfo(new DetailLoadListener(this), id);
	}
	
	/**加载评论*/
	private void loadComments(int pageIndex){
		ApiManager.getInstance().getKnowledgeApi().getComments(new CommentRequestListener(handler),itemId,pageIndex);
	}
	
	
	/**
	 * Created at field initialization, so it already exists before any lifecycle method issues a
	 * request that refers to it.
	 */
	Handler handler=new DetailHandler(this);
}
