/*
 * Image button that shows a login or logout picture according to the Facebook session. The
 * constructors let it be created in code or inflated from a layout. initialize must be called
 * afterwards to supply the activity, session and permissions, register its listener and attach its
 * click handler.
 */
package com.calvitor.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.facebook.android.Facebook;
import com.calvitor.R;

public class LoginButton extends ImageButton {

    Handler handler;
    private SessionListener listener = new SessionListener(this);
    Facebook facebook;
    Activity activity;
    String [] permissions;
    
    public LoginButton(final Context context) {
        super(context);
    }
        
    public LoginButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
    
    public LoginButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }    
    
    public void initialize(final Activity activity, final Facebook facebook, final String[] permissions) {
        this.activity = activity;
        this.facebook = facebook;
        this.permissions = permissions;
        // new Handler() binds to the looper of the thread that calls initialize.
        this.handler = new Handler();                
        this.setBackgroundColor(Color.TRANSPARENT);                
        this.setAdjustViewBounds(true);                
        // Picks logout_button when the session is already valid, login_button otherwise.
        this.setImageResource( facebook.isSessionValid() ? R.drawable.logout_button :
                 R.drawable.login_button );
        this.drawableStateChanged();
        
        // The same listener is cast to both callback types, so SessionListener must implement both
        // or these casts throw ClassCastException.
        SessionManager.addLoginCallback((LoginCallback) listener);
        SessionManager.addSessionCallback((SessionCallback) listener);
        this.setOnClickListener(new LoginClickListener(this));
    }
}
