/*
 * Provides activities with a helper that looks for an installed Twitter client. findTwitterClient
 * lists the activities that resolve a text/plain intent, and returns that intent aimed at the
 * first known client found, or null if there is none.
 */
package curiosity.questions.quiz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ToolsActivity extends Activity {
	
	public Intent findTwitterClient() {
	        // paquetes de clientes de twitter, en orden de preferencia
	        final String[] twitterApps = { 
	             "com.twitter.android",
	             "com.twidroid",
	             "com.handmark.tweetcaster",
	             "com.thedeck.android"
	           };
	        Intent tweetIntent = new Intent();
	        tweetIntent.setType("text/plain");
	        final PackageManager packageManager = getPackageManager();
	        List<ResolveInfo> list = packageManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);
	        
	        // The outer loop runs over the preference list, so the earliest listed client wins
	        // whatever order the query returns. A prefix match also accepts packages whose names
	        // extend a listed one.
	        for (int i = 0; i < twitterApps.length; i++) {
	        	for (ResolveInfo resolveInfo : list) {
	            	String p = resolveInfo.activityInfo.packageName;
	            	if (p != null && p.startsWith(twitterApps[i])) {
	                    tweetIntent.setPackage(p);
	                    return tweetIntent;
	            	}
	            }          
	        }
		// Callers treat null as "no client". The results screen then shows a toast instead of
		// sharing.
		return null;	    
	}

}
