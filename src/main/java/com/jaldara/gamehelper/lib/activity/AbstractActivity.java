package com.jaldara.gamehelper.lib.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.jaldara.gamehelper.R;
import com.jaldara.gamehelper.lib.GlobalApplication;
import com.jaldara.gamehelper.lib.bitmapfun.ImageWorker;
import com.jaldara.gamehelper.lib.db.ItemOpenHelper;
import com.jaldara.gamehelper.lib.utils.Constants;
import com.jaldara.gamehelper.lib.utils.GeneralUtils;
import com.umeng.update.UmengUpdateAgent;

public abstract class AbstractActivity extends OrmLiteBaseActivity<ItemOpenHelper>
		implements View.OnClickListener {
	
	protected ImageWorker worker;
	
	/**
	 * Runs off the main thread and checks at most once per 24 hours (86,400,000 ms). On first run
	 * the stored time is 0, so it always checks. The timestamp is written only after update()
	 * returns without throwing.
	 */
	protected void checkForUpdate(){
		GlobalApplication.EXECUTOR.execute(new Runnable(){

			@Override
			public void run() {
				try{
					long checkTime=GlobalApplication.getPreferences().getLong(Constants.UPDATE_CHECKTIME, 0);
					if(System.currentTimeMillis() - checkTime>Constants.TIME_APP_UPDATE){
						UmengUpdateAgent.update(getApplicationContext());
						SharedPreferences.Editor e=GlobalApplication.getPreferences().edit();
						e.putLong(Constants.UPDATE_CHECKTIME,System.currentTimeMillis());
						e.commit();
					}
				}catch (Throwable e) {
					e.printStackTrace();
				}
			}
			
		});
	}
	
	protected void initImageWorker(){
		if(worker==null){
			worker=GeneralUtils.getImageWorker(this);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try{
			if(worker!=null){
				worker.clearMemCache();
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout from getViewId() must contain the title bar views used below, or the
		// findViewById results will be null.
		setContentView(getViewId());
		ImageView img=(ImageView)findViewById(R.id.mzw_gh_titlebar_add);
		img.setOnClickListener(this);
		// BUILDTYPE 0 shows the add icon and checks for updates. Any other value shows a back icon
		// and skips the check.
		if(GlobalApplication.BUILDTYPE==0){
			img.setImageResource(R.drawable.mzw_gh_add);
		}else{
			img.setImageResource(R.drawable.mzw_gh_back);
		}
		initTitlebar();
		if(GlobalApplication.BUILDTYPE==0){
			checkForUpdate();
		}
	}
	
	private void initTitlebar(){
		TextView titleView=(TextView)findViewById(R.id.mzw_gh_titlebar_text);
		titleView.setText(getTitleId());
		findViewById(R.id.mzw_gh_titlebar_add).setOnClickListener(this);
		findViewById(R.id.mzw_gh_titlebar_multi).setOnClickListener(this);
	}

	
	

	@Override
	public void onClick(View v) {
		// In BUILDTYPE 0 the title bar button opens AddActivity. Otherwise it closes this screen.
		if(v.getId()==R.id.mzw_gh_titlebar_add){
			if(GlobalApplication.BUILDTYPE==0){
				Intent intent=new Intent(this, AddActivity.class);
				startActivity(intent);
			}else{
				finish();
			}
		}
	}
	
	protected ViewStub tagScanedViewStub;
	
	protected View tagScanedView;
	
	protected ViewStub tagUnScanViewStub;
	
	protected View tagUnScanView;
	
	protected ViewStub tagScaningViewStub;
	
	protected View tagScaningView;
	
	
	/**
	 * The unscanned, scanning and scanned panels are mutually exclusive: showing one hides the
	 * others. Each panel is inflated from its ViewStub on the first call only. On later calls
	 * textId and btnTextId are ignored and the panel is just made visible again.
	 */
	public void showUnScanTag(int textId,int btnTextId){
		try{
			if(tagUnScanViewStub==null){
				tagUnScanViewStub=(ViewStub)findViewById(R.id.mzw_gh_common_tag_start);
				tagUnScanView=tagUnScanViewStub.inflate();
				Button btn=(Button)tagUnScanView.findViewById(R.id.mzw_gh_common_tag_start_btn);
				TextView v=(TextView)tagUnScanView.findViewById(R.id.mzw_gh_common_tag_unscan_text);
				v.setText(textId);
				btn.setOnClickListener(this);
				btn.setText(btnTextId);
			}else{
				tagUnScanView.setVisibility(View.VISIBLE);
			}
			if(tagScaningView!=null){
				tagScaningView.setVisibility(View.GONE);
			}
			if(tagScanedView!=null){
				tagScanedView.setVisibility(View.GONE);
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
		
	}
	
	public void showScaningTag(int textId,int btnTextId,String tag,String progressTag,int pb,int max){
		try{
			if(tagScaningViewStub==null){
				tagScaningViewStub=(ViewStub)findViewById(R.id.mzw_gh_common_tag_scaning);
				tagScaningView=tagScaningViewStub.inflate();
				TextView textTV=(TextView)tagScaningView.findViewById(R.id.mzw_gh_common_tag_scaning_text);
				Button btn=(Button)tagScaningView.findViewById(R.id.mzw_gh_common_tag_stop_btn);
				btn.setText(btnTextId);
				btn.setOnClickListener(this);
				textTV.setText(textId);
			}else{
				tagScaningView.setVisibility(View.VISIBLE);
			}
			if(tagUnScanView!=null){
				tagUnScanView.setVisibility(View.GONE);
			}
			if(tagScanedView!=null){
				tagScanedView.setVisibility(View.GONE);
			}
			TextView tv=(TextView)tagScaningView.findViewById(R.id.mzw_gh_common_scaning_count);
			TextView progressTV=(TextView)tagScaningView.findViewById(R.id.mzw_gh_common_tag_scan_pb_text);
			ProgressBar pbar=(ProgressBar)tagScaningView.findViewById(R.id.mzw_gh_common_scaning_pb);
			// An empty tag leaves the previous count text in place.
			if(!GeneralUtils.isEmpty(tag)){
				tv.setText("("+tag+")");
			}
			progressTV.setText(progressTag);
			pbar.setMax(max);
			pbar.setProgress(pb);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	
	public void showScanedTag(int btnTextId,int firstTextId,String first,int secondTextId,String second){
		try{
			
			if(tagScanedViewStub==null){
				tagScanedViewStub=(ViewStub)findViewById(R.id.mzw_gh_common_tag_restart);
				tagScanedView=tagScanedViewStub.inflate();
				Button btn=(Button)tagScanedView.findViewById(R.id.mzw_gh_common_tag_restart_btn);
				TextView firstTV=(TextView)tagScanedView.findViewById(R.id.mzw_gh_common_scaned_first_text);
				firstTV.setText(firstTextId);
				TextView secondTV=(TextView)tagScanedView.findViewById(R.id.mzw_gh_common_scaned_second_text);
				secondTV.setText(secondTextId);
				btn.setText(btnTextId);
				btn.setOnClickListener(this);
			}else{
				tagScanedView.setVisibility(View.VISIBLE);
			}
			if(tagUnScanView!=null){
				tagUnScanView.setVisibility(View.GONE);
			}
			if(tagScaningView!=null){
				tagScaningView.setVisibility(View.GONE);
			}
			// Unlike the label ids, the first and second strings are applied on every call.
			TextView  tv=(TextView)tagScanedView.findViewById(R.id.mzw_gh_common_scan_result_count);
			TextView  tvSize=(TextView)tagScanedView.findViewById(R.id.mzw_gh_common_scan_result_size);
			tv.setText(first);
			tvSize.setText(second);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	
	protected abstract int getTitleId();

	protected abstract int getViewId();

}
