/*
 * Dialog showing a ZoomLayout built in the constructor, leaving behavior to overridable hooks:
 * onCreate posts doLayout to run after the view is attached, dismiss calls onDismissed afterwards,
 * and the layout passes configuration changes to onConfigChanged.
 */
package zoomview;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import java.util.Vector;

import pc.DialogModel;
import xf.RenameCancelListener;

public class ZoomDialog extends Dialog implements View.OnClickListener 
{
	public ZoomLayout layout;
	
	public RenameCancelListener model;
	public Vector<Object> items;
	
	public Button closeButton;
    
    public ZoomDialog(FragmentActivity context, DialogModel model, Vector items, int iscot, String title)
    {
        super(context);
        this.items = items;
        this.model = model;
        
        layout = new ZoomLayout(context, this);
        setTitle(title);
    }
    
    public void onDismissed()
    {
        throw null;
    }
    public final void dismiss()
    {
        super.dismiss();
        onDismissed();
    }
    
    public void onConfigChanged()
    {
        throw null;
    }
    public void onBackPressed()
    {
        super.onBackPressed();
    }
    /**
     * Final, so Dialog's own back handling stays reachable even when onBackPressed is overridden;
     * the posted layout task uses it to close the dialog.
     */
    public final void onBackPressedDefault()
    {
        super.onBackPressed();
    }
    
    public void doLayout()
    {
        throw null;
    }
    
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(this.layout);
		// Posting delays doLayout until after the content view is queued for layout; a
		// NullPointerException from it is logged and the dialog backs out instead of the exception
		// propagating.
		this.layout.post(new Runnable() {
            public final void run() {
                try {
                	ZoomDialog.this.doLayout();
                } catch (NullPointerException npe) {
                    Log.d("doLayout...", "run: "+npe);
                    ZoomDialog.this.onBackPressedDefault();
                    npe.printStackTrace();
                }
            }
        });
	}

	public void onClick(View arg0) {
	}
}
