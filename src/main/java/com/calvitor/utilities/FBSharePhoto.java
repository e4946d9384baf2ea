/*
 * Posts a photo with a caption to the user's Facebook wall. onCreate reads the photo location, the
 * from_file flag and the share mode from intent extras, previews the image and prefills the
 * caption. It also restores a saved access token and starts Facebook authorization when needed.
 * Activity results go to Kiwi first and otherwise complete the Facebook authorize flow. postPhoto
 * loads the image bytes and sends them in one asynchronous upload request. Once a photo path is
 * present, it closes the screen whether or not loading succeeded.
 */
package com.calvitor.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.android.Kiwi;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.calvitor.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ImageUtils;

import java.io.File;

public class FBSharePhoto extends Activity {

    static final float[] paddingSmall = new float[] { 20f, 60f };
    static final float[] paddingLarge = new float[] { 40f, 60f };

    static final FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.FILL_PARENT,
			FrameLayout.LayoutParams.FILL_PARENT);
    Button shareButton;
    Facebook facebook;
    LoginButton loginButton;
    private TextView pageTitle;    
    private ImageView photoView;
    Button actionButton = null;
    String tipText = "";
    private boolean isShare;
    /**
     * Joined between two strings in the error toast, so its leading space separates the words.
     */
    final String getPhotoLabel() {
        return " photo";
    }

    /**
     * Setup icon on the page title
     */
    private void setupTitleIcon() {
        Drawable icon = this.getApplicationContext().getResources().getDrawable(R.drawable.facebook_icon);
        this.pageTitle.setCompoundDrawablePadding(6);
        this.pageTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    String ssoPrefsName = "AndroidSSO_data";
    SharedPreferences preferences;

    private String photoPath;
    /**
     * True means photoPath is a file system path, false means it is a URI string; a missing extra
     * leaves it true.
     */
    boolean fromFile = true;

    public void onCreateFBSharePhoto(Bundle savedInstanceState) {
        try {
	    	super.onCreate(savedInstanceState);
	        // requestWindowFeature must precede setContentView or the platform throws and the
	        // catch below ends setup.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.fbshare_photo);
	        loginButton = ((LoginButton) findViewById(R.id.login));
	    	this.pageTitle = (TextView) findViewById(R.id.fb_page_title);
	    	this.shareButton = (Button) findViewById(R.id.bt_fb_share);
			this.photoView = (ImageView) findViewById(R.id.iv_fb_photo);
	    	// With no extras on the intent, bundle is null, the next line throws, and setup stops
	    	// in the catch below.
	    	Bundle bundle = this.getIntent().getExtras();
	    	this.isShare = bundle.getBoolean("action_share", false);
	    	this.fromFile  = bundle.getBoolean("from_file", true);
	    	String tipContent = bundle.getString("fb_content");
	    	this.photoPath = bundle.getString("fb_photo_path");
	    	if ( this.photoPath == null ) {
	    	    // No photo to preview; postPhoto reports the missing path.
	    	} else if ( this.fromFile ) {
	    	    // A file path is wrapped as a file URI; otherwise the stored string is parsed as a
	    	    // URI unchanged.
	    	    this.photoView.setImageURI(Uri.fromFile(new File(this.photoPath)));	    		
	    	} else {
	    	    this.photoView.setImageURI(Uri.parse(this.photoPath));	    	
	    	}
	    	// Only share mode prefills the caption, falling back to the default share body when
	    	// fb_content is missing; otherwise tipText stays empty.
	    	if ( this.isShare ) {
	    		this.tipText = (tipContent == null) ? getString(R.string.fb_share_body) : tipContent;
	    		EditText editText = (EditText) findViewById(R.id.et_tip_text_box);
	            editText.setText(this.tipText);
	            editText.setSelection(this.tipText.length());    	            
	    		AppUtils.sendLogAsync("share photo init", this.getApplicationContext());	    		    		
	    	}
            this.setupTitleIcon();
            this.facebook = new Facebook(AppUtils.isPrimaryApp(this.getApplicationContext()) ? 
            		"YOUR_PRIMARY_FACEBOOK_APP_ID" : "YOUR_SECONDARY_FACEBOOK_APP_ID");              
	        // Reads the token from this activity's own private preferences, under access_token and
	        // access_expires.
	        preferences = getPreferences(MODE_PRIVATE);
	        String access_token = preferences.getString("access_token", null);
	        long expires = preferences.getLong("access_expires", 0);
	        if(access_token != null) {
	            facebook.setAccessToken(access_token);
	        }
	        // An expiry of 0 is the default for a missing key and is not applied.
	        if(expires != 0) {
	            facebook.setAccessExpires(expires);
	        }
	        // Authorization with four permissions starts only when the restored session is not
	        // valid; its result comes back through onActivityResult.
	        if ( !facebook.isSessionValid() ) {
	    		facebook.authorize(this,
	                    new String[] { "offline_access", "publish_stream", "user_photos", "photo_upload"  },
	                    new PhotoAuthorizeListener(this));
	    	}        
		    // The button gets five permissions, publish_checkins in addition to the four requested
		    // above.
		    loginButton.initialize(this, facebook, new String[] { "offline_access", "publish_stream", "user_photos", "publish_checkins", "photo_upload" });
	    	EditText editText = (EditText) findViewById(R.id.et_tip_text_box);
	        editText.setText(this.tipText);
	        // The caret moves to the end in both modes; with an empty caption that is position 0.
	        editText.setSelection(this.tipText.length());
	        this.shareButton.setOnClickListener(new PhotoClickListener(this));
        } catch (Exception ex) {
        	if (AppUtils.isDebugLogging()) {
        		Log.e("bug", ex.getMessage());
        	}
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.onCreateFBSharePhoto(savedInstanceState);
        Kiwi.onCreate( this, true );
    }
    
    @Override
    public Dialog onCreateDialog(int id) {
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        if ( dialog != null ) {
        	return dialog;
        }
        return super.onCreateDialog(id);
    }    

    @SuppressWarnings("deprecation")
	@Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        if ( dialog != null ) {
        	return dialog;
        }
        return super.onCreateDialog(id, args);
    }    
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    	// Kiwi consumes its own results; the rest go on so a pending Facebook login can complete.
    	if ( !Kiwi.onActivityResult( this, requestCode, resultCode, data ) ) {
    		onActivityResultFBSharePhoto( requestCode, resultCode, data );
    	}
    }
    
    protected void onActivityResultFBSharePhoto(final int requestCode, final int resultCode, final Intent data) {
        try {
            // Failures are logged asynchronously and not shown to the user.
            facebook.authorizeCallback(requestCode, resultCode, data);
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "facebook authorize callback failed");        
        }
    }    

    @Override
    public void onStart() {
        super.onStart();
        Kiwi.onStart( this );
    }    
    
    @Override
    public void onStop() {
        super.onStop();
        Kiwi.onStop( this );
    }    
    
    @Override
    public void onResume() {
        super.onResume();
        Kiwi.onResume( this );
    }
    
    @Override
    public void onPause() {
        super.onPause();
        Kiwi.onPause( this );
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        Kiwi.onDestroy( this );
    }

	public void postPhoto(String s) {
        // The argument is not read. Without a valid session only a toast is shown and the screen
        // stays open.
        if ( !this.facebook.isSessionValid() ) {
            String msg = getString(R.string.please_login_first);
    		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();        	
        } else {
	 		// The caption is read at call time, so edits made after setup are sent; an empty
	 		// caption is not rejected.
	 		this.tipText = ((EditText) findViewById(R.id.et_tip_text_box)).getText().toString();
        	// A missing or empty path shows invalid_photo and closes the screen without sending
        	// anything.
        	if ( (this.photoPath == null) || (this.photoPath.length() == 0) ) {
                String msg = getString(R.string.invalid_photo);
        		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        		this.finish();    		
	    	} else {            
        		try {
            		Bundle params = new Bundle();
            	    // ImageUtils gets the path and its file URI for a file, or an empty path and
            	    // the parsed URI otherwise.
            	    byte[] data = (this.fromFile) ? ImageUtils.loadImageBytes(this.getApplicationContext(), this.photoPath, 
            	    		Uri.fromFile(new File(this.photoPath))) :
            	    			ImageUtils.loadImageBytes(this.getApplicationContext(), "", Uri.parse(this.photoPath));
                    params.putByteArray("picture", data);
                    // The request below passes a null graph path, so the call is named only by
                    // this method parameter.
                    params.putString("method", "photos.upload");
                    params.putString("access_token", this.facebook.getAccessToken());
                    // The same text goes into both message and caption, and the rate URL is always
                    // attached as the link.
                    params.putString("message", this.tipText);	
                    params.putString("caption", this.tipText);	                    	                    
                    params.putString("link", AppUtils.getRateUrl(getApplicationContext()));
            		// The upload runs through AsyncFacebookRunner and reports to
            		// PhotoRequestListener; the toast below only means it was queued.
            		new AsyncFacebookRunner(this.facebook).request(null, params,
            								"POST", new PhotoRequestListener(this), null);
    	    		String msg = getString(R.string.your_photo_will_be_posted_on_wall); 
    	    		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            	} catch (Exception ex) {
            		// Loading or building the request failed: the toast is the prefix, " photo"
            		// and the suffix, and the exception is logged.
            		String msg = getString(R.string.there_was_an_error_no_fb_prefix) + getPhotoLabel() +
            				getString(R.string.posted_on_the_wall_fb_suffix);
            		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();        			
	                AppUtils.logExceptionAsync(ex, "failed to open post image");
            	} 
	            // Reached after success or failure, so the screen closes once a path was present.
	            this.finish();
	    	}
        }
	}	
}
