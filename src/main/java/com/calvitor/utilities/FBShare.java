/*
 * Lets the user post a text tip, or in suggest mode an editable invitation message, to their
 * Facebook wall and earn points for it. onCreate reads the mode and content from intent extras and
 * fills the text box. It also restores a saved access token and starts Facebook authorization when
 * that session is not valid. Activity results go first to Kiwi and otherwise complete the Facebook
 * authorize flow. postToWall reads the edited text at that moment, sends it asynchronously and
 * closes the screen. The GamificationListener methods hand reward headers and popups to
 * GamifiedActivity together with this screen's main layout.
 */
package com.calvitor.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amazon.android.Kiwi;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.calvitor.GamifiedActivity;
import com.calvitor.R;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.utils.AppUtils;

/**
 * Screen for posting a text tip or suggestion to the user's Facebook wall. It is also a
 * GamificationListener, so rewards earned here can show headers and popups on this screen.
 */
public class FBShare extends Activity implements GamificationListener {

    static final float[] paddingSmall = new float[] { 20f, 60f };
    static final float[] paddingLarge = new float[] { 40f, 60f };

    static final FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.FILL_PARENT,
			FrameLayout.LayoutParams.FILL_PARENT);
    Button shareButton;
    Facebook facebook;
    private AsyncFacebookRunner asyncRunner;
    LoginButton loginButton;
    Button actionButton = null;
    String tipText = "";
    String[] permissions = null;
    private boolean suggestMode;
    private TextView pageTitle;    

    /**
     * Padded with spaces because it is joined into toast text, e.g. " Tip " followed by the
     * is_empty string.
     */
    final String getLabel() {
        return this.suggestMode ? " Message " : " Tip ";
    }
    
    /**
     * Setup icon on the page title
     */
    private void setupTitleIcon() {
        Drawable icon = this.getApplicationContext().getResources().getDrawable(
        		R.drawable.facebook_icon);
        // The padding is 6 pixels between icon and title text, and the icon is drawn at its own
        // size to the left of the title.
        this.pageTitle.setCompoundDrawablePadding(6);
        this.pageTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    String ssoPrefsName = "AndroidSSO_data";
    SharedPreferences preferences;

	/**
	 * Reports event 9 in tip mode or 14 in suggest mode to PointsManager, passing this screen
	 * along; any failure is only logged, so the post still completes.
	 */
	private void awardPoints() {
        try {
            if ( !this.suggestMode ) {
                PointsManager.getInstance(this).onEventGenerated(9, this, true);            
            } else {
                PointsManager.getInstance(this).onEventGenerated(14, this, true);            
            }
        } catch (Exception ex) {
            AppUtils.logExceptionAsync(ex, "FBShare - addPoints failed");
        }
	}    

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the whole setup, including super.onCreate, before Kiwi.onCreate sees the activity.
        this.onCreateFBShare(savedInstanceState);
        Kiwi.onCreate( this, true );
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Kiwi gets the first chance to build the dialog for this id; the platform's default runs
        // only when Kiwi returns null.
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        if ( dialog != null ) {
        	return dialog;
        }
        return super.onCreateDialog(id);
    }    

    @SuppressWarnings("deprecation")
	@Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Same order as the one-argument version; args reach only the fallback.
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        if ( dialog != null ) {
        	return dialog;
        }
        return super.onCreateDialog(id, args);
    }    
    
    public void onCreateFBShare(Bundle savedInstanceState) {
        try {
	    	super.onCreate(savedInstanceState);
	        // requestWindowFeature must come before setContentView, otherwise the platform throws
	        // and the catch below ends setup.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.fbshare);
	        loginButton = ((LoginButton) findViewById(R.id.login));
	    	this.pageTitle = (TextView) findViewById(R.id.fb_page_title);
	    	this.shareButton = (Button) findViewById(R.id.bt_fb_share);
	    	// With no extras on the intent, bundle is null, the next line throws, and the catch
	    	// below ends setup before the button is wired.
	    	Bundle bundle = this.getIntent().getExtras();
	    	// A true action_share selects suggest mode; a missing value means tip mode.
	    	this.suggestMode = bundle.getBoolean("action_share", false);
	    	String tipContent = bundle.getString("fb_content");
	    	if ( this.suggestMode ) {
	    		// In suggest mode a missing fb_content falls back to the default share body
	    		// string.
	    		this.tipText = (tipContent == null) ? getString(R.string.fb_share_body) : tipContent;
	    		((TextView) findViewById(R.id.tv_fb_txt)).setText(
	    		    	getText(R.string.fb_suggest_title));
	    		EditText editText = (EditText) findViewById(R.id.et_tip_text_box);
	            editText.setText(this.tipText);
	            editText.setSelection(this.tipText.length());    	            
	    		AppUtils.sendLogAsync("suggest to friends init", this.getApplicationContext());	    			    		
	    	} else {
	    		String category = bundle.getString("fb_category");
	            // The tip is composed only when a category and non-empty content are both present,
	            // otherwise tipText stays empty. Example: category "Snacks" and content "Eat
	            // fruit" give the prefix string followed by snacks : "Eat fruit".
	            if ( (category != null) && (tipContent != null) && (tipContent.length() != 0) ) {
	            	this.tipText = getString(R.string.great_weight_loss_tip_for_handling_prefix) + category.toLowerCase() + " : " + "\"" + tipContent + "\"";
	            } 
	    		AppUtils.sendLogAsync("share tips init", this.getApplicationContext());	    		
	    	}
            this.setupTitleIcon();
            this.facebook = new Facebook(AppUtils.isPrimaryApp(this.getApplicationContext()) ? 
            		"YOUR_PRIMARY_FACEBOOK_APP_ID" : "YOUR_SECONDARY_FACEBOOK_APP_ID");              
	        // Reads the token from this activity's own private preferences, under the keys
	        // access_token and access_expires.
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
	        // Authorization starts only when the restored token is absent or not valid; its result
	        // returns through onActivityResult.
	        if ( !facebook.isSessionValid() ) {
	            // The primary app asks for four permissions, any other build only for
	            // publish_stream.
	            if ( AppUtils.isPrimaryApp(this.getApplicationContext()) ) {
	            	permissions = new String[] { "offline_access", "publish_stream", "photo_upload", "user_photos" };
	            } else {
	            	permissions = new String[] { "publish_stream" };
	            }
	    		facebook.authorize(this, permissions, new AuthorizeListener(this));
	    	}        
		    // When the restored session was already valid, permissions is still null here and the
		    // button receives null.
		    loginButton.initialize(this, facebook, permissions);
	    	// Fills the box in both modes; in tip mode this is the composed tip or an empty
	    	// string, and the caret moves to the end only in suggest mode.
	    	EditText editText = (EditText) findViewById(R.id.et_tip_text_box);
	        editText.setText(this.tipText);
	        if ( this.suggestMode ) {
	            editText.setSelection(this.tipText.length());
	        }
	        this.shareButton.setOnClickListener(new ShareClickListener(this));
        } catch (Exception ex) {
        	// Any setup failure stops here; the message is logged only when debug logging is on.
        	if (AppUtils.isDebugLogging()) {
        		Log.e("bug", ex.getMessage());
        	}
        }
    }
    
    /**
     * Container that addGotRewardHeader adds the reward header to.
     */
    protected ViewGroup getMainLayout() {
    	return (ViewGroup )findViewById( R.id.fbshare_main );
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    	// Kiwi consumes its own results; all others are passed on so a Facebook login started in
    	// onCreate can complete.
    	if ( !Kiwi.onActivityResult( this, requestCode, resultCode, data ) ) {
    		onActivityResultFBShare( requestCode, resultCode, data );
    	}
    }
    
    protected void onActivityResultFBShare(final int requestCode, final int resultCode, final Intent data) {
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

    @Override
    public void updatePoints() {
    }

    @Override
    public void addGotRewardHeader(View view) {
        GamifiedActivity.addGotRewardHeader(this, view, getMainLayout());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showPopup(FreeItemsDialog popup) {
        GamifiedActivity.showPopup(this, popup);
    }

    @Override
    public void showPopup(RewardDialog popup) {
        GamifiedActivity.showPopup(this, popup);
    }
    
	/**
	 * The argument is not read; the text is taken from the box at call time, so edits made after
	 * setup are what gets posted.
	 */
	public void postToWall(String s) {
        try {
            // Without a valid session only a toast is shown and the screen stays open.
            if ( !this.facebook.isSessionValid() ) {
                String msg = getString(R.string.please_login_first);
        		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();        	
            } else {
    	 		this.tipText = ((EditText) findViewById(R.id.et_tip_text_box)).getText().toString();
            	// Empty text shows e.g. " Tip " plus the is_empty string and keeps the screen
            	// open.
            	if ( this.tipText.length() == 0 ) {
                    String msg = getLabel() + getString(R.string.is_empty);
            		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();        	     		
    	    	} else {            
	        		Bundle parameters = new Bundle();
	        		parameters.putString("message", this.tipText);
	        		parameters.putString("access_token", this.facebook.getAccessToken());
	        		CheckBox checkbox = (CheckBox) findViewById( R.id.cb_fb_link );
	        		// The rate URL is attached as a link only while the checkbox is ticked.
	        		if ( checkbox.isChecked() ) {
		        		parameters.putString("link", AppUtils.getRateUrl(getApplicationContext()));
	        		}
	        		this.asyncRunner = new AsyncFacebookRunner(this.facebook);
	        		// The POST to me/feed runs through AsyncFacebookRunner and its outcome goes to
	        		// ShareRequestListener, not back to this method.
	        		asyncRunner.request("me/feed", parameters, 
	        				"POST", new ShareRequestListener(this), null);
	        		String msg = getLabel() + getString(R.string.will_be_posted_to_your_facebook_wall_fb_suffix);
	        		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	        		if ( this.suggestMode ) {
	                	AppUtils.sendLogAsync("suggest to friends posted", this.getApplicationContext());
	        		} else {
	                	AppUtils.sendLogAsync("tip posted", this.getApplicationContext());
	        		}
	                // Points are awarded and the screen is closed right after the request is
	                // queued, before any response arrives.
	                this.awardPoints();
	        		this.finish();
	        	   }
            }
        } catch (Exception ex) {
            // Any failure is logged and the screen stays open.
            AppUtils.logExceptionAsync(ex, "failed to post fb message to wall");
        }
	}	
}
