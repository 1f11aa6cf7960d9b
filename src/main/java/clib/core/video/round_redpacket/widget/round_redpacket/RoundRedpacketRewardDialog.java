package clib.core.video.round_redpacket.widget.round_redpacket;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

/**
 * The round red packet's reward page outside the drama screens; it asks for and pays the reward
 * the same way as the drama one.
 */
public class RoundRedpacketRewardDialog extends RoundRedPacketRewardDialog {
}
