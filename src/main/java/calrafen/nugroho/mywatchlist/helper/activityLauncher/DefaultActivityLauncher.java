/*
 * Starts an in-app screen through a launcher that a mutable Builder configures. The Builder takes
 * the Context and target class, plus an optional bundle of extras, request code and Activity.
 * getDefaultIActivityLauncher copies those values into a new launcher. LaunchActivity then uses
 * startActivityForResult on the activity when the request code is positive, and plain
 * startActivity when it is zero.
 */
package calrafen.nugroho.mywatchlist.helper.activityLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public class DefaultActivityLauncher implements IActivityLauncher {

    private Context context;
    private Class targetActivity;
    private Bundle bundle;
    /**
     * Zero means launch without waiting for a result, and any positive value goes to
     * startActivityForResult.
     */
    private int requestCode = 0;
    private Activity activity;

    public static class Builder{

        private int requestCode = 0;
        private Context context;
        private Class targetActivity;
        private Bundle bundle;
        private Activity activity;

        public Builder(@NonNull Context context, @NonNull Class targetActivity){
            this.context = context;
            this.targetActivity = targetActivity;
        }

        public void setBundle(Bundle bundle){
            this.bundle = bundle;
        }

        public void setRequestCode(int requestCode){
            this.requestCode = requestCode;
        }

        public void setActivity(Activity activity){
            this.activity = activity;
        }

        /**
         * The constructor copies each Builder field, so setter calls made after this do not change
         * a launcher already built.
         */
        public DefaultActivityLauncher getDefaultIActivityLauncher(){
            return new DefaultActivityLauncher(this);
        }

    }

    public DefaultActivityLauncher(Builder builder){
        this.targetActivity = builder.targetActivity;
        this.context = builder.context;
        this.bundle = builder.bundle;
        this.requestCode = builder.requestCode;
        this.activity = builder.activity;
    }

    @Override
    public void LaunchActivity() {
        // At least one of context or activity must be set, otherwise an Error is thrown below.
        if (context != null || activity != null) {
            if (requestCode >= 0) {
                // The result path uses activity both as the Intent source and as the caller of
                // startActivityForResult, so callers set an Activity together with a positive
                // code.
                if (requestCode > 0) {
                    Intent intent = new Intent(activity, targetActivity);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    activity.startActivityForResult(intent,requestCode);
                }
                else{
                    // When both are set, the activity replaces the stored context for a plain
                    // launch.
                    if (activity != null){
                        context = activity;
                    }

                    Intent intent = new Intent(context, targetActivity);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }

                    context.startActivity(intent);
                }
            }
            else{
                // A request code such as -1 ends here with an Error, not an exception.
                throw new Error("Request Code cannot be negative");
            }
        }
        else{
            throw new Error("Either context or activity cannot be null");
        }
    }
}
