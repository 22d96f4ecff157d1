// Stand-in for the app's shop backend: a member's collects, newest first, grouped by the week they were made.
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectPaths {

	static void register(ShopStandIn s) {
		// lastId ("-1" = from the newest), num: the next page, keyed 本周 / 上周 / 更早 (absent when empty)
		s.on("GoodsCollect/CollectIndex", r -> {
			Store.Member m = s.member(r);
			List<Map<String, Object>> rows = new ArrayList<>(CategoryPaths.collects(m));
			rows.sort(Comparator.comparing(CollectPaths::key).reversed());
			String lastId = r.param("lastId", "-1");
			long monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
					.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
			long lastMonday = monday - 7L * 24 * 3600 * 1000;
			Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
			int n = 0;
			for (Map<String, Object> row : rows) {
				if (n == r.intParam("num", 10)) {
					break;
				}
				if (!lastId.equals("-1") && key(row).compareTo(lastId) >= 0) {
					continue;
				}
				long time = (Long) row.get("time");
				String group = time >= monday ? "本周" : time >= lastMonday ? "上周" : "更早";
				groups.computeIfAbsent(group, k -> new ArrayList<>()).add(item(row));
				n++;
			}
			return ShopStandIn.ok(groups);
		});
	}

	/** The paging key of a collect: its time, then its goods id, as a string that sorts the same way. */
	static String key(Map<String, Object> row) {
		return String.format("%015d-%010d", (Long) row.get("time"), (Integer) row.get("goodsId"));
	}

	/** One collect as MyCollectionBean reads it. */
	static Map<String, Object> item(Map<String, Object> row) {
		JsonObject g = CategoryPaths.goods((Integer) row.get("goodsId"));
		Map<String, Object> item = new LinkedHashMap<>();
		item.put("id", g.get("id").getAsString());
		item.put("lastId", key(row));
		item.put("name", g.get("name").getAsString());
		item.put("price", g.get("price").getAsString());
		item.put("sales_volume", g.get("sales_volume").getAsString());
		item.put("spec_id", g.getAsJsonArray("specs").get(0).getAsJsonObject().get("spec_id").getAsString());
		item.put("thumbnail", g.get("thumbnail").getAsString());
		item.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) row.get("time"))));
		return item;
	}
}
