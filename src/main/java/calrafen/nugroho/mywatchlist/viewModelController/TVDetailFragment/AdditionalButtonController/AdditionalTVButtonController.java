/*
 * Backs the share and save buttons on a TV detail screen. setTVData must be called first: savedTV,
 * unSavedTV and isTVSaved throw an Error when no item is set, and shareTV reads the item's id.
 * Each save-related call opens a TVDataRepository for that item, performs one operation and then
 * closes it. Saving and unsaving also notify the view through AdditionalTVButtonViewInterface and
 * send a local broadcast with a fixed action.
 */
package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.AdditionalButtonController;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.repository.individualRepository.TVDataRepository;

public class AdditionalTVButtonController implements AdditionalTVButtonControllerInterface{

    /**
     * Used to build repositories, start the share chooser and get the LocalBroadcastManager, so it
     * must be set on the builder.
     */
    private Context context;
    private TVData tvData;
    private AdditionalTVButtonViewInterface additionalTVButtonViewInterface;

    public AdditionalTVButtonController(Builder builder){
        this.context = builder.context;
    }

    @Override
    public void setAdditionalTVButtonViewInterface(AdditionalTVButtonViewInterface additionalTVButtonViewInterface) {
        this.additionalTVButtonViewInterface = additionalTVButtonViewInterface;
    }

    @Override
    public void shareTV() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The shared text is a web address built from the TV item's id.
        String urlTV = "https://www.themoviedb.org/tv/" + tvData.getId();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share TV Shows");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, urlTV);
        // Wrapping the intent in a chooser lets the user pick the sharing app each time.
        context.startActivity(Intent.createChooser(sharingIntent, "Share this tv shows via"));
    }

    @Override
    public void setTVData(TVData tvData) {
        this.tvData = tvData;
    }

    @Override
    public void savedTV() {
        if (tvData == null)
            throw new Error("You must set movieData first");

        TVDataRepository tvDataRepository = new TVDataRepository(context, tvData);
        tvDataRepository.savedThisTV();
        // The repository is closed right after its single operation; no connection is kept between
        // calls.
        tvDataRepository.closeDatabase();

        // The view interface must be set before saving, otherwise this callback fails.
        additionalTVButtonViewInterface.tvHasBeenSaved();
        // The value 123 is sent unchanged as the broadcast extra.
        SendMessageToActivity(123);
    }

    @Override
    public void unSavedTV() {
        if (tvData == null)
            throw new Error("You must set movieData first");

        TVDataRepository tvDataRepository = new TVDataRepository(context, tvData);
        tvDataRepository.unSaveThisTV();
        tvDataRepository.closeDatabase();

        additionalTVButtonViewInterface.tvHasBeenNotSaved();
        SendMessageToActivity(123);
    }

    @Override
    public boolean isTVSaved() {
        if (tvData == null)
            throw new Error("You must set movieData first");

        TVDataRepository tvDataRepository = new TVDataRepository(context, tvData);
        boolean isAvailable = tvDataRepository.isThisTVInDatabase();
        tvDataRepository.closeDatabase();

        return isAvailable;
    }

    /**
     * Only receivers registered with this app's LocalBroadcastManager for the action
     * "UpdateMovieListMessanger" receive this message.
     */
    private void SendMessageToActivity(int result) {
        Intent intent = new Intent();
        intent.putExtra("UpdateYoursMovieList", result);
        intent.setAction("UpdateMovieListMessanger");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Has no constructor arguments, so the context stays null unless setContext is called before
     * build.
     */
    public static class Builder{

        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        public AdditionalTVButtonController build(){
            return new AdditionalTVButtonController(this);
        }
    }
}
