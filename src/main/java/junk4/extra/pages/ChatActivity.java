/*
 * Computes a message weight through a static helper and then sets its layout. None of the four
 * helpers reads its arguments, so the weight, unread count, typing check and duplicate check
 * return fixed results.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ChatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChatActivity.messageWeight(2120251379,"jkomwnul",0.92702484f,4968667913990822174L);
        setContentView(R.layout.junk4_sag0_qotier94_activity_inxhwlw12);
    }

    public static double messageWeight(int code,String tag,float weight,long seed) {
        return 0.04487903698109186d;
    }

    public static int unreadCount(boolean flag,float ratio,double first,double second) {
        return -874040120;
    }

    public static boolean isTyping(int code) {
        return false;
    }

    public static boolean isDuplicateMessage(float weight,String tag,double ratio,String label) {
        // Reports false for every combination of tags and labels.
        return false;
    }

}
