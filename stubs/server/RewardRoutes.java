// Part of the stand-in for the app's own server (see AppServer): the coin rewards - the 7-day
// check-in (application/checkin-list, application/checkin), the daily missions
// (application/mission-list, day-mission-add-count, mission-complte, video/video-award) and the
// yuanbao of an unlock (question/unlock-has-yuan-bao-award). Coins go to the user's account
// (UserRoutes); missions start afresh each day.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class RewardRoutes {

    /** The coins of check-in days 1 to 7 of a streak. */
    private static final int[] CHECKIN_COINS = {88, 108, 128, 168, 198, 208, 258};

    /** The daily missions: id, type (24 watch a drama, 25 unlock an episode, else watch an ad), times, coins a time. */
    private static final int[][] MISSIONS = {{1, 24, 1, 100}, {2, 25, 1, 100}, {3, 1, 5, 1000}};
    private static final String[] MISSION_TITLES = {"今日观看1集短剧", "今日解锁1集短剧", "看视频领金币"};

    private static final int YUANBAO_PER_UNLOCK = 10;

    static final class Rewards {
        final TreeSet<LocalDate> checkins = new TreeSet<>();
        LocalDate missionDay;
        final Map<Integer, Integer> done = new HashMap<>();
        final Set<Integer> claimed = new HashSet<>();
    }

    private RewardRoutes() {
    }

    static void register(AppServer server) {
        server.route("application/checkin-list", (s, r) -> checkinList(s));
        server.route("application/checkin", (s, r) -> checkin(s));
        server.route("application/mission-list", (s, r) -> missionList(s));
        server.route("application/day-mission-add-count", RewardRoutes::addCount);
        server.route("application/mission-complte", RewardRoutes::complete);
        server.route("video/video-award", RewardRoutes::videoAward);
        server.route("question/unlock-has-yuan-bao-award", (s, r) -> unlockAward(s));
    }

    private static Rewards rewards(AppServer server) {
        Rewards rewards = (Rewards) server.state.computeIfAbsent("rewards", key -> new Rewards());
        synchronized (rewards) {
            LocalDate today = LocalDate.now();
            if (!today.equals(rewards.missionDay)) {
                rewards.missionDay = today;
                rewards.done.clear();
                rewards.claimed.clear();
            }
        }
        return rewards;
    }

    /** The days checked in one after another up to this day. */
    private static int streak(Rewards rewards, LocalDate day) {
        int days = 0;
        while (rewards.checkins.contains(day.minusDays(days))) {
            days++;
        }
        return days;
    }

    /** todayindex: today's place in the 7-day round; the days before it are checked in. */
    private static JsonElement checkinList(AppServer server) {
        Rewards rewards = rewards(server);
        synchronized (rewards) {
            LocalDate today = LocalDate.now();
            boolean checkedToday = rewards.checkins.contains(today);
            int index = checkedToday ? (streak(rewards, today) - 1) % 7 : streak(rewards, today.minusDays(1)) % 7;
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("ischeckin", i < index || (i == index && checkedToday));
                days.add(day);
            }
            JsonObject model = new JsonObject();
            model.add("checkinList", days);
            model.addProperty("todayindex", index);
            return model;
        }
    }

    private static JsonElement checkin(AppServer server) throws AppServer.RouteException {
        Rewards rewards = rewards(server);
        synchronized (rewards) {
            LocalDate today = LocalDate.now();
            if (rewards.checkins.contains(today)) {
                throw new AppServer.RouteException(1, "今日已签到");
            }
            int index = streak(rewards, today.minusDays(1)) % 7;
            rewards.checkins.add(today);
            return award(server, CHECKIN_COINS[index]);
        }
    }

    private static JsonElement missionList(AppServer server) {
        Rewards rewards = rewards(server);
        synchronized (rewards) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < MISSIONS.length; i++) {
                int[] m = MISSIONS[i];
                JsonObject mission = new JsonObject();
                mission.addProperty("missionId", m[0]);
                mission.addProperty("type", m[1]);
                mission.addProperty("title", MISSION_TITLES[i]);
                mission.addProperty("completionCount", rewards.done.getOrDefault(m[0], 0));
                mission.addProperty("needTheNumber", m[2]);
                mission.addProperty("coin", m[3]);
                mission.addProperty("status", rewards.claimed.contains(m[0]) ? 2 : 0);
                list.add(mission);
            }
            JsonObject model = new JsonObject();
            model.add("list", list);
            return model;
        }
    }

    /** day-mission-add-count: one more time done of today's missions of missionType. */
    private static JsonElement addCount(AppServer server, JsonObject request) throws AppServer.RouteException {
        int type = Params.number(request, "missionType", -1);
        Rewards rewards = rewards(server);
        synchronized (rewards) {
            JsonObject model = null;
            for (int[] m : MISSIONS) {
                if (m[1] == type) {
                    model = new JsonObject();
                    model.addProperty("missionType", type);
                    model.addProperty("completionCount", rewards.done.merge(m[0], 1, Integer::sum));
                }
            }
            if (model == null) {
                throw new AppServer.RouteException(404, "任务不存在");
            }
            return model;
        }
    }

    /** mission-complte: claims a done mission's coins, once a day. */
    private static JsonElement complete(AppServer server, JsonObject request) throws AppServer.RouteException {
        int[] m = mission(request);
        Rewards rewards = rewards(server);
        synchronized (rewards) {
            if (rewards.claimed.contains(m[0])) {
                throw new AppServer.RouteException(1, "今日已领完,请明日再来");
            }
            if (rewards.done.getOrDefault(m[0], 0) < m[2]) {
                throw new AppServer.RouteException(1, "任务未完成");
            }
            rewards.claimed.add(m[0]);
            return award(server, m[3]);
        }
    }

    /** video-award: the coins of one watched ad of an ad mission, up to its daily times. */
    private static JsonElement videoAward(AppServer server, JsonObject request) throws AppServer.RouteException {
        int[] m = mission(request);
        Rewards rewards = rewards(server);
        synchronized (rewards) {
            int done = rewards.done.getOrDefault(m[0], 0);
            if (done >= m[2]) {
                throw new AppServer.RouteException(1, "今日已领完,请明日再来");
            }
            rewards.done.put(m[0], done + 1);
            if (done + 1 >= m[2]) {
                rewards.claimed.add(m[0]);
            }
            return award(server, m[3]);
        }
    }

    private static JsonElement unlockAward(AppServer server) {
        UserRoutes.User user = UserRoutes.user(server);
        synchronized (user) {
            user.yuanbao += YUANBAO_PER_UNLOCK;
        }
        JsonObject model = new JsonObject();
        model.addProperty("yuanbao", YUANBAO_PER_UNLOCK);
        return model;
    }

    private static int[] mission(JsonObject request) throws AppServer.RouteException {
        int id = Params.number(request, "missionId", -1);
        for (int[] m : MISSIONS) {
            if (m[0] == id) {
                return m;
            }
        }
        throw new AppServer.RouteException(404, "任务不存在");
    }

    private static JsonObject award(AppServer server, int coin) {
        UserRoutes.User user = UserRoutes.user(server);
        synchronized (user) {
            user.coin += coin;
        }
        JsonObject model = new JsonObject();
        model.addProperty("result", true);
        model.addProperty("coin", coin);
        return model;
    }
}
