/*
 * Runs the screen for publishing a new skill service or editing an existing one. The form is
 * prefilled from an intent extra "service" (edit mode, with details fetched from the server) or
 * "tempContent" (a template). The picture list skillPics always ends with an add-marker entry
 * while the user edits. Pictures reach the list from a local "orderImages" broadcast and from the
 * camera result. The chosen serve method (1, 2 or 3) decides whether a city, a saved address or
 * nothing is picked. Publishing validates the form, strips the marker, uploads local pictures one
 * at a time through the shared index i and the images string, then calls publish or
 * modifySkillServe depending on whether service is null.
 */
package com.pelvano.rentme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.SkillImagesAdapter;
import com.pelvano.rentme.adapter.TypeImageAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.CityDb;
import com.pelvano.rentme.db.ProvinceDb;
import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.model.TemplateContent;
import com.pelvano.rentme.model.UserAddr;
import com.pelvano.rentme.response.SkillServiceResponse;
import com.pelvano.rentme.response.UserAddrResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.utils.UpLoadImage;
import com.pelvano.rentme.views.ContainsEmojiEditText;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.rentme.window.ImagePW;
import com.pelvano.rentme.window.StringListPW;
import com.pelvano.rentme.window.TimeScopePW;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.ac_push_skill)
public class PushSkillActivity extends BaseActivity {
	@ViewInject(R.id.skill_name)
	EditText skillName;
	@ViewInject(R.id.skill_intro)
	EditText skillIntro;
	@ViewInject(R.id.price_edit)
	EditText priceEdit;
    @ViewInject(R.id.company_edit)
    ContainsEmojiEditText companyEdit;
	
	@ViewInject(R.id.service_time)
	TextView serviceTime;
	@ViewInject(R.id.service_addr)
	TextView serviceAddr;
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.service_addr_text)
	TextView serviceAddrText;
	@ViewInject(R.id.skill_pics_grid)
	MyGridView skillPicsGrid;
	@ViewInject(R.id.skill_type_grid)
	MyGridView skillTypeGrid;
	@ViewInject(R.id.service_addr_relative)
	RelativeLayout serviceAddrRelative;
	@ViewInject(R.id.line)
	TextView line;
	
	

	private SkillImagesAdapter adapter;
	private long serveTypeId = 0;
	/**
	 * A plain string used as a marker entry, not a resource id. It stays as the last element of
	 * skillPics so the grid shows an add tile. The click handler, validateInput (size 1 means no
	 * photos) and publishSkillServe all recognise it by equality.
	 */
	private String addImage= "R.drawable.add_pics_ico";
	/**
	 * Each entry is either a local file path or a string returned by the upload. Insertions use
	 * size()-1 so new pictures land before the trailing marker.
	 */
	private List<String> skillPics =new ArrayList<String>();
	private ImagesReceiver imagesReceiver =null ;
	/**
	 * Index of the next picture to process in the upload loop; publishSkillServe resets it to 0
	 * before each run.
	 */
	private int i=0;
	private File mFile = null;
	/**
	 * Accumulates picture names joined by commas during upload; the trailing comma is trimmed once
	 * the last picture is done.
	 */
	private String images = "";
	private SkillService service;
	private TypeImageAdapter typeImageAdapter;
	/**
	 * One drawable per serve method, in grid order: position p corresponds to serveMethod p+1, and
	 * mySingleSkillServe maps back with serveMethod-1.
	 */
	private Integer[] imageIndexs = {R.drawable.type_door_selector,R.drawable.type_appoint_selector,R.drawable.type_online_selector};
	private long cityId=0;
	private String cityName = "";
	private List<String> provinces = new  ArrayList<String>();
	private List<String> cities = new  ArrayList<String>();
	private String addr = "";
	private TemplateContent tempContent;
    private int serveMethod = 1;//服务方式，默认上门
    /**
     * 0 means no address chosen; validateInput rejects method 2 while this is still 0.
     */
    private long userAddressId=0;
    private UserAddr userAddr = null ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must run before any annotated view field is touched below.
		ViewUtils.inject(this);
        AndroidBug5497Workaround.assistActivity(this);
        PushAgent.getInstance(context).onAppStart();

        title.setText("发布技能");
		  // A non-null service puts the screen in edit mode, which later routes the upload loop to
		  // modifySkillServe instead of publish.
		  service = (SkillService) getIntent().getSerializableExtra("service");
         
		  provinces = ProvinceDb.getInstance(context).getProvinceNames();
		  
		  
		  
		  typeImageAdapter = new TypeImageAdapter(this);
		  skillTypeGrid.setAdapter(typeImageAdapter);
		  typeImageAdapter.setListData(Arrays.asList(imageIndexs));
          
          // Only summary fields are filled here; description, method, time, city and address
          // arrive asynchronously from mySingleSkillServe.
          if(service !=null){

        	  skillName.setText(service.title);
        	  skillPics.addAll(Arrays.asList(service.images.split(",")));
        	  priceEdit.setText(service.price+"");
        	   companyEdit.setText(service.unitName);
        	   mySingleSkillServe(service.skillServeId);

          }

		  // Applied after service, so when both extras are present the template's text fields
		  // overwrite, and its pictures are appended after the service's.
		  tempContent = (TemplateContent) getIntent().getSerializableExtra("tempContent");
		  if(tempContent!=null){
			  serveTypeId = tempContent.serveTypeId;
			  skillName.setText(tempContent.title);
	  		  skillIntro.setText(tempContent.description);
	  		  if(!tempContent.images.equals("")){
	    		 skillPics.addAll(Arrays.asList(tempContent.images.split(",")));
	    	  }
	  		  priceEdit.setText(tempContent.price+"");
	  		  companyEdit.setText(tempContent.unitName);
		  }
		  
          
          adapter = new SkillImagesAdapter(this);
		  skillPicsGrid.setAdapter(adapter);
		  // Appended after all prefilled pictures so the marker is last, e.g. "a,b" gives [a, b,
		  // marker].
		  skillPics.add(addImage);
		  
		  adapter.setListData(skillPics);
		  skillPicsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        	@Override
	        	public void onItemClick(AdapterView<?> parent, View view,
	        			int position, long id) {
	        		if(adapter.getItem(position).equals(addImage)){
	    				// The fourth argument equals the number of real pictures (the list size
	    				// minus the marker), e.g. 3 for [a, b, c, marker].
	    				new ImagePW(PushSkillActivity.this, title, 1, skillPics.size()-1, 12);
	    			}else{
	    				// Tapping a real picture toggles the adapter's delete mode between 0 and
	    				// 1.
	    				adapter.setShowDelete(adapter.getShowDelete()!=0?0:1);
	    			}
	        	}
	        });
		  
		  
		   imagesReceiver = new ImagesReceiver();   
		   // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching
		   // this receiver; older versions register without the flag.
		   if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			   registerReceiver(imagesReceiver, new IntentFilter("orderImages"), Context.RECEIVER_NOT_EXPORTED);
		   }else{
			   registerReceiver(imagesReceiver, new IntentFilter("orderImages"));
		   }
		   
		   skillTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        	@Override
	        	public void onItemClick(AdapterView<?> parent, View view,
	        			int position, long id) {
	                 // The row is shown first and then hidden again for positions 0 and 2, so only
	                 // position 1 leaves it visible.
	                 serviceAddrRelative.setVisibility(View.VISIBLE);
	                 line.setVisibility(View.VISIBLE);
	        		typeImageAdapter.setSelected(position);
	        		 switch (position) {
	 				case 0:
	 					serveMethod = 1;
	 					serviceAddrRelative.setVisibility(View.GONE);
	 					line.setVisibility(View.GONE);
	 					break;
	 				case 1:
	 					serveMethod = 2;
	 					serviceAddrText.setText("可服务地址");
	 					// Restores any address already loaded or chosen, otherwise shows the
	 					// prompt text.
	 					serviceAddr.setText(addr.equals("")?"请选择":addr);
	 					break;
	 				case 2:
	 					serveMethod = 3;
	 					serviceAddrRelative.setVisibility(View.GONE);
	 					line.setVisibility(View.GONE);
	 					break;


	 				default:
	 					break;
	 				}
	         
	        	}
	        });
	 
	}
	
	@Override
    public void onResume() {
       super.onResume();
       MobclickAgent.onResume(this);
       
    }
	
	 @Override
	 public void onPause() {
	       super.onPause();
	       MobclickAgent.onPause(this);
	      
	    }
	 
	  @Override
		public void onDestroy() {
			super.onDestroy();
			RMApplication.bitmapUtils.clearDiskCache();
			// Unregisters the receiver registered in onCreate; nulling it prevents a second
			// unregister.
			if(imagesReceiver!=null){
				unregisterReceiver(imagesReceiver);
				imagesReceiver =null;
			}
			
		}
	  
	
		@OnClick(R.id.header_btn_left)
		void back(View view){
			finish();
		}
		
		/**
		 * Loads the full record for edit mode and fills the fields that onCreate left empty.
		 */
		private void mySingleSkillServe(long skillServeId){
	          
	          startProgress(this);
	          
	          CollectionHelper.getInstance().getSkillServeDao().mySingleSkillServe(userId, sessionId, skillServeId, new CallBackHandler(this){
	        	  @Override
	        	  public void handleMessage(android.os.Message msg) {
	        		  	super.handleMessage(msg);
	        		  	// Cancelled before the switch, so the spinner is closed for failure
	        		  	// messages too.
	        		  	cancleProgress();
	        			switch(msg.what){
	        		    case 1:
	        		    	SkillServiceResponse response = (SkillServiceResponse) msg.obj;
	        		    	service = response.result;
	        		    	
	        		    	skillIntro.setText(service.description);
	        		    	    serveMethod = service.serveMethod;
	        		    	    cityId = service.cityId;
	        		    	    userAddressId = service.userAddressId;
	        		    	   
	        		    	    serviceTime.setText(service.timeScope);
	        		    	    typeImageAdapter.setSelected(serveMethod-1);
	        		    	    
	        		    	    // Method 1 resolves the short city name locally from cityId,
	        		    	    // method 2 needs a second request for the address text, and any
	        		    	    // other method hides the address row.
	        		    	    if(serveMethod ==1){
	        		    	    	 cityName =CityDb.getInstance(context).getShortCityName(cityId+"");
	     		    	    		 
	     		    	    		serviceAddrText.setText("可服务城市");
	        		    	    		serviceAddr.setText(cityName);
	        		    	    }else if(serveMethod ==2){
	        		    	    	singleAddress();
	        		    	    }else{
	        		    	    	serviceAddrRelative.setVisibility(View.GONE);
	        		    	    	 line.setVisibility(View.GONE);
	        		    	    }
	        		    	
	        		    
	        			}
	        		};
	        	  });
	   }

		
		/**
		 * Fetches the saved address by userAddressId without a progress dialog. It formats the
		 * address as name, three spaces, phone, a newline, then the address, the same format
		 * onActivityResult builds.
		 */
		private void singleAddress(){
	          
		   
		          CollectionHelper.getInstance().getUserAddressDao().singleAddress(userId, sessionId,userAddressId,new CallBackHandler(this){
		        	  @Override
		        	  public void handleMessage(android.os.Message msg) {
		        		  	super.handleMessage(msg);

		        			switch(msg.what){
		        		    case 1:
		        		       UserAddrResponse response = (UserAddrResponse) msg.obj;
		        		       
		        		       userAddr = response.result;
		        		       addr= userAddr.name+"   "+userAddr.phone+"\n"+userAddr.address;
		        		       
		        		       serviceAddrText.setText("可服务地址");
	        		    	   serviceAddr.setText(addr);
		        		    	
		        		    	
		        			}
		        		};
		        	  });
		   }
	 
		@OnClick({ R.id.service_time_relative,R.id.service_addr_relative})
		void btnClick(View view){
			switch (view.getId()) {
			case R.id.service_time_relative:
				String timeStr = "";
				// The placeholder text is not passed on, so the time picker opens empty until a
				// value has been set.
				if(!serviceTime.getText().toString().equals("请设置")){
					timeStr = serviceTime.getText().toString();
				}
				new TimeScopePW(PushSkillActivity.this, serviceTime, timeStr, null);
				
				break;
			case R.id.service_addr_relative:
				// Method 1 opens the province and city picker, method 2 opens the address list
				// with request code 2, and method 3 does nothing.
				if(serveMethod==1){
					selectCityId();
				}else if(serveMethod==2){
					Intent intent = new Intent(context, UserAddressActivity.class);
					startActivityForResult(intent, 2);
				}
				break;

			default:
				break;
			}
		}
	   
	   @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			if (resultCode == RESULT_OK) {
				switch (requestCode) {
				case 1:
					File image = new File( ImagePW.path );
					// Inserts the captured photo before the marker, e.g. [a, marker] becomes [a,
					// photo, marker].
					skillPics.add(skillPics.size()-1,image.getPath());
					adapter.setListData(skillPics);
					break;
				default:
					break;

				}
			}else if(resultCode == 2){
				userAddr = (UserAddr) data.getSerializableExtra("userAddr");
				addr = userAddr.name+"   "+userAddr.phone+"\n"+userAddr.address;
				userAddressId = userAddr.addressId;
				 
				serviceAddr.setText(addr);
				
			}
		}
	   
	   
	   /**
	    * Runs a two-step popup: picking a province fills cities from the local database and opens
	    * a second list, whose callback stores the city id and short name.
	    */
	   private void selectCityId(){
			
			new StringListPW(PushSkillActivity.this, title, provinces.toArray(new String[provinces.size()]), new StringListPW.CallBack() {
				
				@Override
				public void back(int index) {
					cities = CityDb.getInstance(context).getCityNames(provinces.get(index));
					
					new StringListPW(PushSkillActivity.this, title, cities.toArray(new String[cities.size()]), new StringListPW.CallBack() {
						@Override
						public void back(int index) {
							cityId = Long.valueOf(CityDb.getInstance(context).getCityId(cities.get(index)));
							cityName = CityDb.getInstance(context).getShortCityName(cityId+"");
							serviceAddr.setText(cityName);
							
						}
					});
				}
			});
			
			
			
		}
	   
	   
	   /**
	    * Checks the fields in order and toasts only the first failure; result stays false unless
	    * every check passes.
	    */
	   private boolean validateInput(){
			boolean result = false;
			if(skillName.getText().toString().length()==0){
				SCToastUtil.showToast(context,"请填写服务");
				
			}else if(skillIntro.getText().toString().length()==0){
				 SCToastUtil.showToast(context,"请介绍一下你的服务");
				 
			}else if(skillPics.size()==1){
				SCToastUtil.showToast(context,"请上传照片");
				 
			}else if(priceEdit.getText().toString().length()==0){
				SCToastUtil.showToast(context,"请填写价格");
				 
			}else if(companyEdit.getText().toString().length()==0){
				SCToastUtil.showToast(context,"请填写单位");
				 
			}else if(serviceTime.getText().toString().equals("请设置")){
				SCToastUtil.showToast(context,"请选择服务时间");
			}else{
				// The time text must contain a '-', e.g. "9:00-18:00" splits into two parts and
				// passes this check.
				String[] date = serviceTime.getText().toString().split("-");
				if(date.length<2){
					SCToastUtil.showToast(context,"请选择正确的档期 ！");
				}else if(serveMethod==2&&userAddressId==0){
					SCToastUtil.showToast(context,"请选择地址！");
				}else{
					result =true;
				}
				
				
			}
			
			return result;
		}
	   
	   @OnClick(R.id.publish_btn)
		void publishSkillServe(View view){
			if(validateInput()){
				// Removes the marker before uploading so the loop only visits real pictures; the
				// break stops after the first match.
				for(Iterator<String> it = skillPics.iterator(); it.hasNext();){
					String item = it.next();
					if(addImage.equals(item)){
						it.remove();
						 break;
					}
					
				}
				i = 0;
				images="";
				uploadImage();
			}
		}
	   
	   private void uploadImage(){
			 // The worker thread only posts mUpdateResults to cwjHandler, so each upload step
			 // itself runs on the thread that built the activity, where the UI can be touched.
			 new Thread(new Runnable() {
						@Override
						public void run() {
							cwjHandler.post(mUpdateResults);
						}
					}).start();
			
		}
	   
	   private Handler cwjHandler = new Handler();
	   // Uploads the pictures one by one; already uploaded ones (containing "YM0000") are reused
	   private Runnable mUpdateResults = new Runnable() {
			@Override
			public void run() {
				
				// Pictures already on the server are appended as they are and the loop moves
				// straight to the next index.
				if(skillPics.get(i).contains("YM0000")){
					images = images + skillPics.get(i)+",";
					i++;
					if(i<skillPics.size()){
						uploadImage();
					}else{
						// Drops the trailing comma, e.g. "x,y," becomes "x,y".
						images = images.substring(0, images.length()-1);

						if(service ==null){
							publish();
						}else{
							modifySkillServe();
						}
						
					}
					
				}else{
					// The counter is 1-based, e.g. i=0 with 3 pictures shows 1/3.
					SCToastUtil.showToast(context, "正在上传第（"+(i+1)+"/"+skillPics.size()+"）张照片，请稍等");
					startProgress(PushSkillActivity.this);
					mFile = new File(skillPics.get(i));
					UpLoadImage.upload(PushSkillActivity.this, mFile, mFile.getName(), new UpLoadImage.Back() {
						
						@Override
						public void back(String str) {
							cancleProgress();
							images = images + str +",";
							// Replaces the local path in skillPics with the string returned by the
							// upload, keeping the list in step with images.
							skillPics.set(i, str);
							i++;
							if(i<skillPics.size()){
								uploadImage();
							}else{
								images = images.substring(0, images.length()-1);
								if(service ==null){
									publish();
								}else{
									modifySkillServe();
								}
							}
							
						}
					});
								
				}
				
				
				
			}

		};
	   
        /**
         * Sends every form value plus the joined image string. On success it returns result code 2
         * and closes; on failure it puts the marker back so the user can keep editing.
         */
        private void publish(){
	          
	          startProgress(this);
	          CollectionHelper.getInstance().getSkillServeDao().publishSkillServe(userId, sessionId, serveTypeId, skillName.getText().toString(), skillIntro.getText().toString(), images, priceEdit.getText().toString(), companyEdit.getText().toString(), serveMethod, serviceTime.getText().toString(), cityId, userAddressId, new CallBackHandler(this){
	        	  @Override
	        	  public void handleMessage(android.os.Message msg) {
	        		  	super.handleMessage(msg);
	        		  	cancleProgress();
	        			switch(msg.what){
	        		    case 1:
	        		    	SCToastUtil.showToast(context, "发布成功");
	        		    	setResult(2);
	        		    	finish();
	        		    	break;
	        		    default: // 没发成：照片格里的“添加”格放回去
	        		    	skillPics.add(addImage);
	        		    	adapter.setListData(skillPics);
	        			}
	        		};
	        	  });
	   }
		
        private void modifySkillServe(){
	          
	         // Sends the same fields as publish plus the record id taken from the service loaded
	         // in edit mode.
	         CollectionHelper.getInstance().getSkillServeDao().modifySkillServe(userId, sessionId, serveTypeId,service.skillServeId, skillName.getText().toString(), skillIntro.getText().toString(), images, priceEdit.getText().toString(), companyEdit.getText().toString(), serveMethod, serviceTime.getText().toString(),cityId,userAddressId, new CallBackHandler(this){
	        	  @Override
	        	  public void handleMessage(android.os.Message msg) {
	        		  	super.handleMessage(msg);
	        		  	cancleProgress();
	        			switch(msg.what){
	        		    case 1:
	        		    	SCToastUtil.showToast(context, "修改成功");
	        		    	
	        		    	// Copies the edited values back into service and returns it under
	        		    	// "service" with result code 2.
	        		    	service.title = skillName.getText().toString();
	        		    	service.images = images;
	        		    	// Integer.valueOf throws NumberFormatException when the price text is
	        		    	// not a whole number.
	        		    	service.price = Integer.valueOf(priceEdit.getText().toString());
	        		    	service.unitName = companyEdit.getText().toString();
	        		    	service.publishStatus = 3;
	        		    	
	        		    	Intent intent = new Intent();
	        		    	intent.putExtra("service", service);
	        		    	setResult(2,intent);
	        		    	finish();
	        		    	break;
	        		    default:
	        		    	skillPics.add(addImage);
	        		    	adapter.setListData(skillPics);
	        			}
	        		};
	        	  });
	   }
        
        public void deleteImages(String path){
        	for(Iterator<String> it = skillPics.iterator(); it.hasNext();){
				String item = it.next();
				// Compares with ==, so only an entry that is the same String object as path is
				// removed; the grid is refreshed either way.
				if(item==path){
					it.remove();
					break;
				}
			}

					adapter.notifyDataSetChanged();
        	}
        
        /**
         * Receives comma-joined picture paths in the "images" extra and inserts them before the
         * marker, e.g. "p1,p2" turns [a, marker] into [a, p1, p2, marker]. An empty extra is
         * ignored.
         */
        public class  ImagesReceiver extends BroadcastReceiver{ 
        	 @Override
             public void onReceive(Context context, Intent intent) {
        		 String images = intent.getStringExtra("images");
                 if(images.length()>0){
                   skillPics.addAll(skillPics.size()-1,Arrays.asList(images.split(",")));
                   adapter.setListData(skillPics);
                 }
        	 }
        }
}
