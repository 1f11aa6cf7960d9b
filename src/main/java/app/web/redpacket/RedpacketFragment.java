package app.web.redpacket;

import android.os.Bundle;

import app.web.fragment.QfqWebViewFragment;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web tab of the red packet pages (lucky packet, turntable, scratch card, ...): the module's
 * page url and its ext settings, as the web page fragment reads them from its arguments.
 */
public class RedpacketFragment extends QfqWebViewFragment {

    /**
     * config must not be null, since both its ext (as JSON) and its url are read. The fragment
     * gets them only through the arguments set here, before it is returned.
     */
    public static RedpacketFragment newInstance(QfqModuleConfig config) {
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(config.getExt()));
        arguments.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        RedpacketFragment fragment = new RedpacketFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
