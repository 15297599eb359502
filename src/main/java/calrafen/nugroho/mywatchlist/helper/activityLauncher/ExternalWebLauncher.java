/*
 * Opens a URL in whatever app handles ACTION_VIEW for it. The URL and Context come from a Builder,
 * and build copies them into the launcher.
 */
package calrafen.nugroho.mywatchlist.helper.activityLauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

public class ExternalWebLauncher implements IActivityLauncher{

    private String webURL;
    private Context context;

    public static class Builder{
        String webURL;
        Context context;

        public Builder(@NonNull String webURL,@NonNull Context context){
            this.webURL = webURL;
            this.context = context;
        }

        public ExternalWebLauncher build(){
            return new ExternalWebLauncher(this);
        }
    }

    public ExternalWebLauncher(Builder builder){
        webURL = builder.webURL;
        context = builder.context;
    }

    @Override
    public void LaunchActivity() {
        // The view intent is started from the stored Context, so no result comes back to the
        // caller.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webURL));
        context.startActivity(webIntent);
    }
}
