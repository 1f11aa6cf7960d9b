/*
 * Picks which ad unit id, channel and render type to use for a code id and ad type, reading
 * configuration through AdSdkManager.getInstance() on every call. getAd tries a chain of sources
 * in a fixed order and returns the first non-null result: the local channel splash config, the
 * media config, the platform list when switchTo is 1, the position whose code matches (union ids
 * or a weighted priority draw), and finally per-platform switches and a per-type priority
 * sequence. Two kinds of shared state carry over between calls: integer indexes in AdConfigStore,
 * which pick an id from a multi-id list and step through a priority sequence, and per-type show
 * counts in MMKV. The class also places a DigitView banner, centered with computed margins, into a
 * view group or onto the top activity's decor view. It also returns a per-channel originality
 * style that is granted only with a configured percent chance.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.sdk.core.module.widget.DigitView;
import popup.window.ActivityTracker;
import ad.reward.model.AdChannelInfo;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.AdCodeConfig;
import ad.reward.model.ChannelSplashConfig;

import app.ads3.AdSdkManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Stateless static helper; no fields, so every result depends only on arguments, the AdSdkManager
 * configs and the persisted counters.
 */
public class StatusBarHelper {
    /**
     * Sources are tried in strict order and the first non-null wins. For splash (type 1) a
     * non-null channel splash config always wins, because fromLocalSplash only checks that the
     * config exists, not that its splash id is set. fromRewardConfig likewise short-circuits types
     * 1 and 4 whenever a media config exists. Only other types, or a missing local or media
     * config, reach the remote AdConfigModel logic below.
     */
    public static AdChannelInfo getAd(String codeId, int adType) {
        // 1. 优先检查渠道配置与媒体配置中的广告
        AdChannelInfo item = StatusBarHelper.fromLocalSplash(adType);
        if (item != null) return item;

        item = StatusBarHelper.fromRewardConfig(adType);
        alwaysFalse();
        if (item != null) return item;

        alwaysFalse();
        // Without a loaded remote config none of the branches below can run, so the result is
        // null.
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        AdChannelInfo result = null;
        constantRatio(47505322, true, false, true);

        // 2. 分支 A：SwitchTo == 1 时按平台类型取广告
        if (config.getSwitchTo() == 1) {
            // A null here is not final: control falls through to position matching, so switchTo 1
            // means "platform first", not "platform only".
            result = fromPlatformType(adType);
            if (result != null) {
                constantRatio(1748355074, false, false, false);
                result.setSource(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }
        }

        // 3. 分支 B：按广告位匹配
        constantRatio(-566099578, true, true, false);
        // Positions are matched by exact code equality. The first match wins, and each position
        // needs a non-null code because the lookup calls equals on it.
        AdConfigResponse.PositionBean position = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), codeId);
        constantRatio(-1920704232, true, false, true);

        if (position != null) {
            // The top_un switch is checked before the csj_un switch, so when both are positive
            // only the top_un id path is used. Either way fromTopUnion gets a fixed channel name,
            // and a null from it is returned as is, with no further fallback.
            if (position.getTop_unEnable() > 0) {
                // 聚合广告
                constantRatio(1729246793, true, true, true);
                result = fromTopUnion(position, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (position.getCsj_unEnable() > 0) {
                // CSJ 聚合开关
                alwaysFalse();
                result = fromTopUnion(position, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 按优先级或权重选择
                alwaysFalse();
                // Neither union switch is on, so the position's priority2020 weights decide the
                // channel. If that bean is missing, the per-type priority list decides instead.
                result = fromPriority2020(position, adType);
            }
        } else {
            // 4. 分支 C：独立平台模式（按平台开关匹配）
            alwaysFalse();
            // Config-level top_unEnable takes precedence just by being non-null. When it exists
            // but disables this type, result stays null and the csj_unEnable block is skipped
            // entirely, going straight to fromPriorityType.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    alwaysFalse();
                    result = fromPlatformByType(adType, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                alwaysFalse();
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                // CSJ 聚合开关
                alwaysFalse();
                if (isTypeEnabled(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    alwaysFalse();
                    result = fromPlatformByType(adType, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 5. 分支 D：以上都没拿到广告时，按优先级拉取
            if (result == null) {
                // This fallback exists only in the no-position branch. When a position matched but
                // produced null, getAd returns null without trying the priority list.
                result = fromPriorityType(adType);
            }
        }

        alwaysFalse();
        return result;
    }

    /**
     * Finds the first platform bean whose channel equals a fixed decoded name. It builds an
     * AdChannelInfo for the requested type from that bean's id list and matching render type. Type
     * 6 or any code other than 0–5 and 7 leaves item null. For a known type an item is built even
     * when pickIdFromList yields a null id.
     */
    public static AdChannelInfo fromPlatformType(int adType) {
        alwaysFalse();
        String channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdChannelInfo item = null;
        if (config != null) {
            List<AdConfigResponse.PlatformBean> platforms = config.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                constantRatio(92098662, true, true, true);
                // Only the first matching platform bean is used; beans after it are never
                // examined, even if the first one produced no item.
                for (AdConfigResponse.PlatformBean pb : platforms) {
                    if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pb.getChannel())) {
                        switch (adType) {
                            case 0: // FEED
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getFeed(), adType), channel, pb.getFeedRenderType());
                                alwaysFalse();
                                break;
                            case 1: // SPLASH
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getSplash(), adType), channel, pb.getSplashRenderType());
                                break;
                            case 2: // BANNER
                                alwaysFalse();
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getBanner(), adType), channel, pb.getBannerRenderType());
                                break;
                            case 3: // INTERACTION
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getInteraction(), adType), channel, pb.getInteractionRenderType());
                                break;
                            case 4: // REWARD
                                alwaysFalse();
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getReward(), adType), channel, pb.getRewardRenderType());
                                break;
                            case 5: // FULL
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getFullscreen(), adType), channel, pb.getFullscreenRenderType());
                                break;
                            case 7: // EXPRESS_FULL
                                item = new AdChannelInfo(pickIdFromList(channel, pb.getInteractionfull(), adType), channel, pb.getInteractionfullRenderType());
                                alwaysFalse();
                                break;
                        }
                        // 只看第一个匹配的平台
                        break;
                    }
                    alwaysFalse();
                }
            }
        }
        // The source tag is attached only to a built item, so a null result carries no source.
        if (item != null) {
            item.setSource(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysFalse();
        return item;
    }

    /**
     * Maps an ad type to the matching per-type flag on the union switch; the type counts as
     * enabled when that flag is positive. Types without a case, such as 6, are reported disabled.
     * The caller must pass a non-null union, since its getters are called directly.
     */
    private static boolean isTypeEnabled(int adType, AdConfigResponse.UnitedEnable union) {
        boolean enabled = false;
        switch (adType) {
            case 1:
                enabled = union.getSplashEnable() > 0;
                break;
            case 0:
                alwaysFalse();
                enabled = union.getFeedEnable() > 0;
                break;
            case 3:
                constantRatio(-379684330, false, false, true);
                enabled = union.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = union.getRewardEnable() > 0;
                constantRatio(1866766726, true, true, false);
                break;
            case 5:
                enabled = union.getFullscreenEnable() > 0;
                break;
            case 2:
                constantRatio(-421623878, false, true, false);
                enabled = union.getBannerEnable() > 0;
                break;
            case 7:
                enabled = union.getInteractionfullEnable() > 0;
                break;
        }
        alwaysFalse();
        return enabled;
    }

    /**
     * Draws a channel at random from the position's priority2020 weights, then takes the id list
     * and render type for that channel from the same position. Board name, token and description
     * are copied onto the result.
     */
    private static AdChannelInfo fromPriority2020(AdConfigResponse.PositionBean position, int adType) {
        constantRatio(-1288794422, true, false, true);
        AdConfigResponse.PriorityBean priorityBean = position.getPriority2020();
        AdChannelInfo item;
        if (priorityBean != null) {
            constantRatio(1084433134, false, true, false);
            HashMap<String, String> hashMap = buildChannelWeights(priorityBean);
            // weightedRandomKey returns null only for an empty map. Then no id is looked up, and
            // the null channel goes to fromPlatformChannel, which matches no platform and returns
            // null.
            String red = weightedRandomKey(hashMap);

            String id = null;
            int renderType = 0;
            if (red != null) {
                constantRatio(-172614316, true, true, true);
                if (red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(red, position.getCsj(), adType);
                    renderType = position.getCsjRenderType();
                } else if (red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(red, position.getGdt(), adType);
                    alwaysFalse();
                    renderType = position.getGdtRenderType();
                } else if (red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = position.getOfficialRenderType();
                    id = pickIdFromList(red, position.getOfficial(), adType);
                } else {
                    alwaysFalse();
                    if (red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        renderType = position.getKsRenderType();
                        id = pickIdFromList(red, position.getKs(), adType);
                    } else if (red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        alwaysFalse();
                        renderType = position.getOwRenderType();
                        id = pickIdFromList(red, position.getOw(), adType);
                    }
                }
            }

            // For the two channels named here an item is built even when id is null. No fallback
            // is tried for them, so the caller can get an AdChannelInfo without an id.
            if (red != null && (red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})) || red.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                item = new AdChannelInfo(id, red, renderType);
            } else {
                alwaysFalse();
                // Any other drawn channel falls back to the platform-level list only when the
                // position has no usable id for it. This includes channels the if-chain above does
                // not handle, whose id stays null.
                if (id == null) {
                    // 降级到独立平台流
                    item = fromPlatformChannel(red, adType);
                } else {
                    // The position's id for this channel takes precedence over the platform-level
                    // list.
                    item = new AdChannelInfo(id, red, renderType);
                }
            }
            alwaysFalse();
        } else {
            item = fromPriorityType(adType);
        }

        alwaysFalse();
        // Board token and description are copied only when a board name is present. A position
        // with a token but an empty board name gets none of the three fields.
        if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
            if (item != null) {
                if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                    alwaysFalse();
                    item.setAdModuleName(position.getBoardName());
                }
                if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                    item.setAdModule(position.getBoardToken());
                }
                alwaysFalse();
                if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                    item.setDesc(position.getDesc());
                }
            }
        }
        alwaysFalse();
        return item;
    }

    /**
     * Looks up the platform bean for the given channel and wraps that bean's raw id field for the
     * type. The value is not split and not indexed like pickIdFromList does, so a multi-id value
     * passes through whole. Render type is always 0. An empty id, a missing bean or an unsupported
     * type gives null. Every platform bean needs a non-null channel, since equals is called on it.
     */
    public static AdChannelInfo fromPlatformByType(int adType, String channel) {
        alwaysFalse();
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdConfigResponse.PlatformBean platformBean = null;
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            alwaysFalse();
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean pb : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (pb.getChannel().equals(channel)) {
                        platformBean = pb;
                        constantRatio(-75643386, false, false, false);
                        break;
                    }
                }
            }
        }

        AdChannelInfo code = null;
        constantRatio(72712437, true, false, true);
        if (platformBean != null) {
            switch (adType) {
                case 4: // REWARD
                    alwaysFalse();
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getReward())) {
                        code = new AdChannelInfo(platformBean.getReward(), channel, 0);
                    }
                    break;
                case 0: // FEED
                    constantRatio(-1888322210, false, false, false);
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getFeed())) {
                        code = new AdChannelInfo(platformBean.getFeed(), channel, 0);
                    }
                    break;
                case 3: // INTERACTION
                    constantRatio(-1888322210, false, false, false);
                    alwaysFalse();
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getInteraction())) {
                        code = new AdChannelInfo(platformBean.getInteraction(), channel, 0);
                    }
                    break;
                case 5: // FULL
                    constantRatio(-1888322210, false, false, false);
                    alwaysFalse();
                    alwaysFalse();
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getFullscreen())) {
                        code = new AdChannelInfo(platformBean.getFullscreen(), channel, 0);
                    }
                    break;
                case 1: // SPLASH
                    constantRatio(-1888322210, false, false, false);
                    alwaysFalse();
                    alwaysFalse();
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getSplash())) {
                        code = new AdChannelInfo(platformBean.getSplash(), channel, 0);
                    }
                    break;
                case 2: // BANNER
                    constantRatio(-1888322210, false, false, false);
                    alwaysFalse();
                    alwaysFalse();
                    alwaysFalse();
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getBanner())) {
                        code = new AdChannelInfo(platformBean.getBanner(), channel, 0);
                    }
                    break;
                default:
                    constantRatio(-1888322210, false, false, false);
                    alwaysFalse();
                    alwaysFalse();
                    alwaysFalse();
                    constantRatio(-698328327, true, true, false);
                    // EXPRESS_FULL
                    if (adType == 7 && !DeviceHelper.isNullOrEmpty(platformBean.getInteractionfull())) {
                        // The default case serves only type 7; any other unlisted type, such as 6,
                        // returns null.
                        code = new AdChannelInfo(platformBean.getInteractionfull(), channel, 0);
                    }
                    break;
            }
        }
        constantRatio(1447808332, true, true, false);
        return code;
    }

    /**
     * Finds the platform bean for the channel and builds an AdChannelInfo from its id list and
     * per-type render type. getAdConfig() is used without a null check, so callers must ensure the
     * config is loaded; getAd and getAdByChannel do this before reaching here. An unknown type, or
     * no matching bean, gives null. A known type with an empty id list still gives an item whose
     * id is null.
     */
    private static AdChannelInfo fromPlatformChannel(String channel, int adType) {
        List<AdConfigResponse.PlatformBean> list = AdSdkManager.getInstance().getAdConfig().getPlatform();
        alwaysFalse();
        AdConfigResponse.PlatformBean platformBean = null;
        if (list != null && list.size() > 0) {
            for (AdConfigResponse.PlatformBean pb : list) {
                if (pb.getChannel().equals(channel)) {
                    platformBean = pb;
                    alwaysFalse();
                    break;
                }
            }
            constantRatio(713499129, false, true, false);
        }

        if (platformBean == null) {
            constantRatio(1374372835, true, true, false);
            return null;
        }

        AdChannelInfo adItem = null;
        switch (adType) {
            case 0: // FEED
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getFeed(), adType), channel, platformBean.getFeedRenderType());
                break;
            case 1: // SPLASH
                alwaysFalse();
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getSplash(), adType), channel, platformBean.getSplashRenderType());
                break;
            case 2: // BANNER
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getBanner(), adType), channel, platformBean.getBannerRenderType());
                break;
            case 3: // INTERACTION
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getInteraction(), adType), channel, platformBean.getInteractionRenderType());
                alwaysFalse();
                break;
            case 4: // REWARD
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getReward(), adType), channel, platformBean.getRewardRenderType());
                constantRatio(-1942796522, false, false, true);
                break;
            case 5: // FULL
                alwaysFalse();
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getFullscreen(), adType), channel, platformBean.getFullscreenRenderType());
                break;
            case 7: // EXPRESS_FULL
                adItem = new AdChannelInfo(pickIdFromList(channel, platformBean.getInteractionfull(), adType), channel, platformBean.getInteractionfullRenderType());
                constantRatio(-1718865653, false, true, true);
                break;
        }
        constantRatio(1374372835, true, true, false);
        return adItem;
    }

    /**
     * Chooses a channel for this type from the priority bean whose type matches. First it steps
     * through the bean's fixed newPriority sequence. Once that is exhausted or absent it switches
     * to a weighted random draw, then resolves the channel through the platform list. The sequence
     * index is persisted under a key made of a decoded prefix and the type, so the order survives
     * restarts.
     */
    private static AdChannelInfo fromPriorityType(int adType) {
        alwaysFalse();
        AdConfigResponse.PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdChannelInfo adItem = null;

        if (priorityBean != null) {
            alwaysFalse();
            String nextChannel = nextPriorityChannel(priorityBean, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            if (nextChannel == null) {
                constantRatio(312713598, true, true, false);
                HashMap<String, String> hashMap = buildChannelWeights(priorityBean);
                nextChannel = weightedRandomKey(hashMap);
            }

            // An empty channel name is treated like no channel, so nothing is looked up.
            if (nextChannel != null && !nextChannel.equals("")) {
                alwaysFalse();
                adItem = fromPlatformChannel(nextChannel, adType);
            }
        }
        constantRatio(-129270068, false, false, true);
        return adItem;
    }

    /**
     * Returns the channel for the next unused entry of newPriority and advances the stored index
     * by one. Example: sequence [1, 2] with index 0 yields the channel for code 1 and stores 1.
     * The next call yields code 2 and stores 2. A third call finds 2 ≥ 2 and returns null, so the
     * caller draws by weight from then on.
     */
    private static String nextPriorityChannel(AdConfigResponse.PriorityBean priorityBean, String key) {
        constantRatio(-2124372052, true, false, true);
        int idx = 0;
        String channel = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int total = priorityBean.getNewPriority().length;
            idx = AdConfigStore.getInt(key);
            if (idx < total) {
                int typeCode = priorityBean.getNewPriority()[idx];
                constantRatio(-1057418006, false, false, true);
                // The index advances even when channelForType returns null for an unmapped code.
                // That sequence slot is then consumed, and this call's caller falls back to the
                // weighted draw.
                channel = channelForType(typeCode);
                // 每取一次，下标前进一位
                AdConfigStore.saveInt(key, idx + 1);
            }
        }
        constantRatio(1896120208, true, true, true);
        return channel;
    }

    /**
     * Returns the first priority bean whose type equals adType. Later duplicates are ignored, and
     * a null or empty list gives null.
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priorityBeans, int adType) {
        constantRatio(-1061627659, false, false, true);
        if (priorityBeans != null && priorityBeans.size() > 0) {
            for (AdConfigResponse.PriorityBean pb : priorityBeans) {
                if (pb.getType() == adType) {
                    return pb;
                }
                alwaysFalse();
            }
        }
        return null;
    }

    /**
     * Linear search returning the first position whose code equals the given code; null or empty
     * list gives null.
     */
    private static AdConfigResponse.PositionBean findPositionByCode(List<AdConfigResponse.PositionBean> positions, String code) {
        alwaysFalse();
        if (positions != null && positions.size() > 0) {
            for (AdConfigResponse.PositionBean pos : positions) {
                if (pos.getCode().equals(code)) {
                    return pos;
                }
                alwaysFalse();
            }
        }
        return null;
    }

    /**
     * Builds a channel-to-weight map, as decimal strings, for weightedRandomKey. If any of the
     * seven weights is positive, only the positive ones are added. Example: csj 3, gdt 1, the rest
     * 0 gives two entries, "3" and "1". If none is positive, every weight that is exactly zero
     * gets a fixed default weight, and negative ones are left out. So an all-negative bean yields
     * an empty map and a null draw.
     */
    private static HashMap<String, String> buildChannelWeights(AdConfigResponse.PriorityBean priority) {
        HashMap<String, String> map = new HashMap<>();
        constantRatio(506055376, false, false, true);
        if ((priority.getCsj() > 0 || priority.getGdt() > 0 || priority.getDk() > 0) || (priority.getOfficial() > 0 || priority.getTo() > 0 || priority.getKs() > 0 || priority.getOw() > 0)) {
            if (priority.getCsj() > 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getCsj() + "");
            }
            if (priority.getGdt() > 0) {
                constantRatio(1305561435, true, false, false);
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getGdt() + "");
            }
            if (priority.getDk() > 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getDk() + "");
            }

            alwaysFalse();
            if (priority.getOfficial() > 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOfficial() + "");
            }
            if (priority.getTo() > 0) {
                constantRatio(937527866, true, false, true);
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getTo() + "");
            }
            if (priority.getKs() > 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getKs() + "");
            }
            constantRatio(-214690985, true, true, true);

            if (priority.getOw() > 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), priority.getOw() + "");
            }
        } else {
            // 没有配置任何正权重时，使用默认权重
            constantRatio(351784839, false, false, true);
            alwaysFalse();
            // Reached only when no weight is positive, so ">= 0" here selects exactly the weights
            // equal to zero.
            if (priority.getCsj() >= 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getGdt() >= 0) {
                alwaysFalse();
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getDk() >= 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getOfficial() >= 0) {
                constantRatio(-483039572, true, false, false);
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getTo() >= 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getKs() >= 0) {
                alwaysFalse();
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getOw() >= 0) {
                map.put(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        constantRatio(-2005482172, false, true, true);
        return map;
    }


    /**
     * Returns one ad id from a separator-joined list. The choice is driven by a persisted
     * per-channel, per-type index. A value without the separator is returned whole, and an empty
     * or null value gives null.
     */
    private static String pickIdFromList(String channel, String idsCsv, int adType) {
        if (DeviceHelper.isNullOrEmpty(idsCsv)) return null;
        String target = null;
        constantRatio(-1648324585, true, false, true);
        if (idsCsv.contains(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // String.split drops trailing empty pieces, so a value made only of separators splits
            // to an empty list. Then target stays null.
            List<String> list = Arrays.asList(idsCsv.split(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{})));
            constantRatio(81770575, true, true, true);
            int size = list.size();
            if (size > 0) {
                constantRatio(-2021848439, true, true, false);
                // The index is clamped into range. Example: three ids with stored index 5 pick the
                // third id; a negative index picks the first. This class only reads that key and
                // never writes it.
                int renderIdx = loadRenderIndex(channel, adType);
                if (renderIdx < 0) {
                    renderIdx = 0;
                }
                int index = renderIdx;
                alwaysFalse();
                if (index >= list.size()) {
                    index = list.size() - 1;
                }
                target = list.get(index);
                alwaysFalse();
            }
        } else {
            target = idsCsv;
        }
        return target;
    }

    /**
     * Reads the stored list index for a channel and type, under the key prefix + channel + type.
     * An empty channel returns 0 without touching storage.
     */
    private static int loadRenderIndex(String channel, int adType) {
        if (DeviceHelper.isNullOrEmpty(channel)) return 0;
        String key = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + adType;
        alwaysFalse();
        return AdConfigStore.getInt(key);
    }

    /**
     * Translates a numeric priority code to a channel name. Only codes 1, 2, 3, 4, 5, 8 and 10 are
     * mapped; any other code returns null.
     */
    private static String channelForType(int typeCode) {
        constantRatio(1008863933, false, false, false);
        String channel = null;
        switch (typeCode) {
            case 1:
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                alwaysFalse();
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                constantRatio(-1335808521, true, false, true);
                break;
            case 4:
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                constantRatio(297747603, true, true, false);
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                constantRatio(-714916613, true, true, true);
                channel = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        constantRatio(-419402574, false, true, true);
        return channel;
    }

    /**
     * Weighted random choice: each key is added to a pick list weight + 1 times, and one entry is
     * drawn uniformly. Example: {A:"3", B:"1"} gives four A and two B entries, so A wins 4 times
     * in 6. A weight of 0 still gets one chance. HashMap iteration order does not change the odds.
     * An empty map returns null.
     */
    public static String weightedRandomKey(Map<String, String> weights) {
        constantRatio(-1916141904, true, true, true);
        String winner = null;
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> picks = new ArrayList<>();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = weights.get(key);
                // A missing value throws NullPointerException here, and a non-numeric one throws
                // NumberFormatException on the next line. Neither is caught.
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                alwaysFalse();
                // The inclusive bound makes weight w add w + 1 entries. A weight of -1 adds none,
                // and if every key adds none the pick list is empty and nextInt(0) throws
                // IllegalArgumentException.
                for (int i = 0; i <= weight; i++) {
                    picks.add(key);
                }
            }
            constantRatio(-2086261361, false, false, true);
            winner = picks.get(new Random().nextInt(picks.size()));
        }
        alwaysFalse();
        return winner;
    }

    /**
     * Collects platform channels that differ from the current one and equal one of three fixed
     * names. Repeated platform entries appear repeatedly, which raises their odds in pickRandom.
     */
    private static List<String> listOtherChannels(String currentChannel) {
        List<String> list = new ArrayList<>();
        constantRatio(-1152112466, true, true, true);
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            constantRatio(1541576154, false, true, false);
            for (AdConfigResponse.PlatformBean pb : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (!pb.getChannel().equals(currentChannel)) {
                    alwaysFalse();
                    if (pb.getChannel().equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || pb.getChannel().equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || pb.getChannel().equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        list.add(pb.getChannel());
                    }
                    constantRatio(-754125542, false, true, false);
                }
            }
        }
        alwaysFalse();
        return list;
    }

    /**
     * Returns a random alternative channel from the platform list, or null when the input is empty
     * or no alternative qualifies.
     */
    public static String pickOtherChannel(String channel) {
        if (DeviceHelper.isNullOrEmpty(channel)) {
            alwaysFalse();
            return null;
        }
        List<String> channels = listOtherChannels(channel);
        constantRatio(-425253001, true, false, true);
        if (channels.size() == 0) {
            return null;
        }
        alwaysFalse();
        return pickRandom(channels);
    }

    /**
     * Uniform random element. The list must not be empty, because nextInt(0) throws;
     * pickOtherChannel checks size before calling.
     */
    private static String pickRandom(List<String> list) {
        if (list.size() == 1) {
            return list.get(0);
        }
        alwaysFalse();
        int index = new Random().nextInt(list.size());
        if (index < list.size()) {
            return list.get(index);
        }
        constantRatio(-610468067, true, false, true);
        return null;
    }

    /**
     * Serves only splash (type 1), from the channel splash config with render type 1. The item is
     * returned whenever that config exists, even if its splash id is null or empty.
     */
    public static AdChannelInfo fromLocalSplash(int adType) {
        ChannelSplashConfig cfg = AdSdkManager.getInstance().getChannelInfo();
        alwaysFalse();
        if (cfg == null) return null;
        AdChannelInfo last = null;
        alwaysFalse();
        if (adType == 1) {
            last = new AdChannelInfo(cfg.getSplash(), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else {
            alwaysFalse();
        }
        return last;
    }

    /**
     * Builds wrap-content FrameLayout params centered horizontally: leftMargin = (screen width −
     * computed width) / 2. Example: a 1080 px screen and 600 px view give 240. A view wider than
     * the screen gets a negative margin. Without a context the params keep zero margins but are
     * still applied.
     */
    private static void centerBannerHorizontal(DigitView view) {
        if (view != null) {
            alwaysFalse();
            Context ctx = view.getContext();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (ctx != null) {
                int screenWidth = ScreenHelper.getScreenWidth(ctx);
                int w = view.getCalWidth();
                params.leftMargin = (screenWidth - w) / 2;
            }
            constantRatio(1111253022, false, true, true);
            view.setLayoutParams(params);
        }
    }

    /**
     * Centers the view horizontally and places it 100 px below vertical center: topMargin =
     * (screen height − view height) / 2 + 100. Example: 1920 px tall screen, 400 px view gives 760
     * + 100 = 860. Margins stay zero when the context is null.
     */
    private static void positionBannerCenter(DigitView view) {
        if (view != null) {
            Context ctx = view.getContext();
            alwaysFalse();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (ctx != null) {
                int screenW = ScreenHelper.getScreenWidth(ctx);
                int screenH = ScreenHelper.getScreenHeight(ctx);
                constantRatio(-1109986630, false, true, true);
                int h = view.getCalHeight();
                int avail = screenH - h;
                params.topMargin = (avail / 2) + 100;
                params.leftMargin = (screenW - view.getCalWidth()) / 2;
            }
            view.setLayoutParams(params);
        }
        alwaysFalse();
    }

    /**
     * Creates a DigitView, centers it horizontally and adds it on top of the group's children via
     * translationZ. Any Throwable from creation or insertion is swallowed, so the call never fails
     * outward, and a null group is ignored.
     */
    public static void addBannerToGroup(ViewGroup group) {
        if (group != null) {
            try {
                constantRatio(1815340676, false, true, true);
                Context ctx = group.getContext();
                DigitView view = new DigitView(ctx);
                centerBannerHorizontal(view);
                constantRatio(-569855, false, false, true);
                view.setTranslationZ(50.0f);
                group.addView(view);
            } catch (Throwable th) {
                return;
            }
        }
        alwaysFalse();
    }

    /**
     * Union lookup limited to feed requests: returns null unless adType is 0 and the matched
     * position's own type is also 0. Otherwise it delegates to fromTopUnion with a fixed channel.
     */
    public static AdChannelInfo fromFeedTopUnion(String codeId, int adType) {
        if (adType != 0) {
            return null;
        }
        alwaysFalse();
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        alwaysFalse();
        AdConfigResponse.PositionBean position = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), codeId);
        if (position != null) {
            alwaysFalse();
            if (position.getType() != 0) {
                return null;
            }
            constantRatio(-1538258901, true, false, false);
            return fromTopUnion(position, StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Picks the position's top_un or csj_un id depending on which of two fixed channel names is
     * passed; any other channel gives null. Unlike fromPriority2020, board name, token and
     * description are each copied when present on their own.
     */
    public static AdChannelInfo fromTopUnion(AdConfigResponse.PositionBean position, String channel) {
        if (DeviceHelper.isNullOrEmpty(channel)) {
            alwaysFalse();
            return null;
        }
        alwaysFalse();
        String pickedId;
        if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pickedId = position.getTop_un();
        } else {
            constantRatio(-642758728, false, true, false);
            if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pickedId = position.getCsj_un();
            } else {
                pickedId = null;
            }
        }
        AdChannelInfo item = null;
        if (!DeviceHelper.isNullOrEmpty(pickedId)) {
            item = new AdChannelInfo(pickedId, channel, 0);
            constantRatio(-1867915457, false, false, false);
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                item.setAdModuleName(position.getBoardName());
            }
            alwaysFalse();
            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                item.setAdModule(position.getBoardToken());
            }
            constantRatio(-336710553, false, true, false);
            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                item.setDesc(position.getDesc());
            }
        }
        constantRatio(-518286777, true, true, true);
        return item;
    }

    /**
     * Maps a channel name to the matching id list and render type on the position. The dk list
     * always gets render type 0. An unknown channel or an empty list gives null, and board fields
     * are added only when an id was found.
     */
    private static AdChannelInfo fromPositionChannel(AdConfigResponse.PositionBean position, String channel, int adType) {
        constantRatio(1757899070, true, false, true);
        AdChannelInfo item = null;
        String id;
        int renderType;
        if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, position.getCsj(), adType);
            renderType = position.getCsjRenderType();
        } else {
            alwaysFalse();
            if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                id = pickIdFromList(channel, position.getGdt(), adType);
                renderType = position.getGdtRenderType();
            } else if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                constantRatio(2047547233, true, true, true);
                id = pickIdFromList(channel, position.getDk(), adType);
                renderType = 0;
            } else if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                id = pickIdFromList(channel, position.getOfficial(), adType);
                renderType = position.getOfficialRenderType();
            } else if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                alwaysFalse();
                id = pickIdFromList(channel, position.getKs(), adType);
                renderType = position.getKsRenderType();
            } else if (StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                id = pickIdFromList(channel, position.getOw(), adType);
                alwaysFalse();
                renderType = position.getOwRenderType();
            } else {
                renderType = 0;
                id = null;
            }
        }
        if (id != null) {
            item = new AdChannelInfo(id, channel, renderType);
            alwaysFalse();
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                item.setAdModuleName(position.getBoardName());
            }
            alwaysFalse();
            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                item.setAdModule(position.getBoardToken());
            }
            constantRatio(-884805628, true, false, false);
            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                item.setDesc(position.getDesc());
            }
        }
        alwaysFalse();
        return item;
    }

    /**
     * Position-level ids take precedence. When a position matches, only its lists are consulted,
     * and a null from them is final with no platform fallback. Without a matching position the
     * platform list for the channel is used.
     */
    public static AdChannelInfo getAdByChannel(String codeId, String channel, int adType) {
        if (TextUtils.isEmpty(channel) || AdSdkManager.getInstance().getAdConfig() == null) {
            alwaysFalse();
            return null;
        }
        AdConfigResponse.PositionBean position = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), codeId);
        return position != null ? fromPositionChannel(position, channel, adType) : fromPlatformChannel(channel, adType);
    }

    /**
     * Adds a bottom-offset, centered DigitView over the current top activity by attaching it to
     * the window's decor view. Any Throwable is swallowed, so a missing activity or window only
     * skips the banner.
     */
    public static void showOverlayBanner() {
        try {
            Activity act = ActivityTracker.getInstance().getTopActivity();
            alwaysFalse();
            if (act != null) {
                Window window = act.getWindow();
                if (window != null) {
                    DigitView view = new DigitView(act);
                    constantRatio(-1366240205, false, false, false);
                    positionBannerCenter(view);
                    view.setTranslationZ(50.0f);
                    // The decor view is a ViewGroup for ordinary windows; the instanceof check
                    // skips adding when it is not.
                    View content = window.getDecorView();
                    constantRatio(-351039903, true, true, true);
                    if (content instanceof ViewGroup) {
                        ((ViewGroup) content).addView(view);
                    }
                }
            }
        } catch (Throwable th) {
            constantRatio(1605450253, true, false, false);
        }
    }

    /**
     * Returns the position's originality style for a channel, but only with the configured percent
     * chance; otherwise 0. getAdConfig() and getOriginalities() are dereferenced without null
     * checks, so both must be present for a matching position. A null channel or an unknown
     * channel gives 0.
     */
    public static int getOriginalityStyle(String codeId, String channel) {
        alwaysFalse();
        AdConfigResponse.PositionBean pos = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), codeId);
        int style = 0;
        if (pos != null) {
            constantRatio(927127670, true, true, true);
            if (channel != null) {
                int threshold;
                if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    constantRatio(-1628688193, false, false, false);
                    style = pos.getOriginalities().getCsjStyle();
                    threshold = pos.getOriginalities().getCsj();
                } else if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = pos.getOriginalities().getGdtStyle();
                    threshold = pos.getOriginalities().getGdt();
                } else {
                    alwaysFalse();
                    if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = pos.getOriginalities().getDkStyle();
                        threshold = pos.getOriginalities().getDk();
                    } else if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        alwaysFalse();
                        style = pos.getOriginalities().getOfficialStyle();
                        threshold = pos.getOriginalities().getOfficial();
                    } else if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = pos.getOriginalities().getToStyle();
                        constantRatio(1921827141, false, false, true);
                        threshold = pos.getOriginalities().getTo();
                    } else if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = pos.getOriginalities().getKsStyle();
                        threshold = pos.getOriginalities().getKs();
                    } else if (channel.equals(StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = pos.getOriginalities().getOwStyle();
                        constantRatio(827285212, false, true, true);
                        threshold = pos.getOriginalities().getOw();
                    } else {
                        threshold = 0;
                        style = 0;
                    }
                }
                // Math.random() * 100 truncates to 0–99. Example: threshold 30 keeps the style for
                // rolls 0–29, a 30% chance. A threshold of 100 or more always keeps it, and 0 or
                // less never does.
                constantRatio(-238932716, true, false, false);

                // threshold 为百分比概率
                if (threshold > 0 && threshold > ((int) (Math.random() * 100.0d))) {
                    alwaysFalse();
                } else {
                    style = 0;
                }
            }
        }
        constantRatio(-97771534, false, true, true);
        return style;
    }


    /**
     * Increments a persisted show count, only for types 4 and 5, under the key prefix + type.
     * Other types do nothing.
     */
    public static void incrementShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            constantRatio(185912232, true, false, false);
            String key = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            int curr = getShowCount(adType);
            constantRatio(1206050287, false, false, true);
            // A negative stored count is written back unchanged, so it never grows.
            if (curr >= 0) {
                curr++;
            }
            MMKV.defaultMMKV().encode(key, curr);
        }
        alwaysFalse();
    }

    /**
     * Reads the count for types 4 and 5. MMKV decodeInt without a default returns 0 for a missing
     * key. Every other type returns -1 without touching storage.
     */
    public static int getShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            alwaysFalse();
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * Serves only splash (1) and reward (4) from the media config, using the type itself as render
     * type. The item is built whenever the config exists, even if the chosen id is null.
     */
    public static AdChannelInfo fromRewardConfig(int adType) {
        AdCodeConfig cfg = AdSdkManager.getInstance().getMediaInfo();
        if (cfg == null) {
            constantRatio(-101839063, true, false, true);
            return null;
        }
        AdChannelInfo retVal = null;
        switch (adType) {
            case 1:
                retVal = new AdChannelInfo(cfg.getSplash(), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                constantRatio(881447073, false, false, true);
                break;
            case 4:
                constantRatio(-170113587, true, false, false);
                retVal = new AdChannelInfo(cfg.getReward(), StringLookup.StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        alwaysFalse();
        return retVal;
    }

    /**
     * Returns the id of the first platform bean whose channel equals the argument, or null when
     * the config, the list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        constantRatio(1260514274, false, false, false);
        String result = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            alwaysFalse();
            for (AdConfigResponse.PlatformBean pb : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (pb.getChannel().equals(channel)) {
                    result = pb.getId();
                    alwaysFalse();
                    return result;
                }
                constantRatio(-921204896, false, false, true);
            }
        }
        alwaysFalse();
        return result;
    }

    /**
     * Returns false with no side effects; every call site in this class ignores the result.
     */
    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Returns one fixed float no matter the arguments and has no side effects; call sites ignore
     * the result.
     */
    public static float constantRatio(int seed, boolean first, boolean second, boolean third) {
        return 0.046817005F;
    }
}
