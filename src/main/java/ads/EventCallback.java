package ads;

import ad.reward.event.AdEvent;

public interface EventCallback {
   void dispatch(AdEvent event);
}
