/*
 * Runnable that shows the manager's stored splash app-open ad in the current activity. It first
 * attaches the full-screen callback that tracks showing and dismissal.
 */
package app.admob.ads;

import com.ads.control.admob.AppOpenManager;

public final class AppOpenShowTask  implements Runnable{
    public final AppOpenManager manager;
public final int type;

    @Override
    public final void run() {
        switch (type){
            case 0:{
                // With type 0 and no stored splash ad, the task does nothing. The callback is set
                // before show so the first events reach it.
                if (manager.splashAd != null) {
                    manager.splashAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager));
                    manager.splashAd.show(manager.currentActivity);
                }
                break;
            }
            default:{
                // any other type fails at once
                throw new NullPointerException();
            }
        }
    }

    public AppOpenShowTask(AppOpenManager manager, int type) {
    this.type  = type;
        this.manager = manager;
    }
}
