package adcore;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import admodel.AdSlot2;
import error.AdError;
import util.MainThreadHandler;

/**
 * The ads of one mixed request, one per kind, each with the index of its model in the answer.
 * Once every added ad has reported (ready or failed), the pool chooses the ready kind whose model
 * came first in the answer; when none is ready it reports the last failure. The count is checked
 * on the main thread after each report, so an ad that fails while the ads are still being added
 * does not end the choice early.
 */
public class AdPool {

    private final HashMap<Integer, AdSlot2> slots;
    private final String requestId;
    private final String positionId;
    private final Map<Integer, Integer> indexByType = new HashMap<>();
    /**
     * This is sorted by answer index, so firstEntry is the ready kind whose model came earliest in
     * the answer.
     */
    private final TreeMap<Integer, Integer> readyByIndex = new TreeMap<>();
    private AdLoadListener listener;
    /** The number of models in the answer. */
    private int total;
    private int added;
    private int reported;
    private AdError lastError;
    private boolean done;

    public AdPool(HashMap<Integer, AdSlot2> slots, String requestId, String positionId) {
        this.slots = slots;
        this.requestId = requestId;
        this.positionId = positionId;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public synchronized void setTotal(int total) {
        this.total = total;
    }

    /** Adds the ad of the kind whose model is at the index; a later one of a kind replaces it. */
    public synchronized void add(int type, int index) {
        // Adding the same kind again still raises added, so the pool waits for one report for each
        // add call.
        indexByType.put(type, index);
        added++;
    }

    /** An added ad of the kind has its material. */
    public synchronized void onReady(int type) {
        // A report for a kind that was never added records no index but still counts toward
        // reported.
        Integer index = indexByType.get(type);
        if (index != null) {
            readyByIndex.put(index, type);
        }
        settle();
    }

    /** An added ad of the kind could not be had. */
    public synchronized void onFailed(int type, AdError error) {
        // Only the latest failure is kept; an earlier error is overwritten.
        lastError = error;
        settle();
    }

    private void settle() {
        // The count is taken under the pool lock, but the check is posted to the main thread. With
        // added at 2, the first report's check waits, and the check after the second report sees 2
        // == 2.
        reported++;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                choose();
            }
        });
    }

    private synchronized void choose() {
        // done makes the choice once only. A listener set after the last posted check is told
        // nothing unless another report comes.
        if (done || reported != added || listener == null) {
            return;
        }
        done = true;
        if (!readyByIndex.isEmpty()) {
            listener.onSelected(readyByIndex.firstEntry().getValue());
        } else if (lastError != null) {
            listener.onError(lastError.getCode(), lastError.getMessage());
        }
    }
}
