/*
 * Binds one row of each list adapter under Robolectric and checks the text it shows. bind creates
 * a holder against a RecyclerView parent and binds position 0, so each adapter receives a one-job
 * list. The home-row test writes an address into the "jz" preference file, the same file SpUtil
 * reads, before building WNTJAdpater, then checks how that address changes the place shown.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.adapter.TypeWorkAdpater;
import com.lanbemex.jz.adapter.WNTJAdpater;
import com.lanbemex.jz.bean.WorkListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The rules by which the list adapters show a job. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Uses a fixed address and time, so the assertions can tell the job's own values apart from
     * any text the adapter substitutes.
     */
    private static WorkListBean.DataBean job(String title) {
        WorkListBean.DataBean job = new WorkListBean.DataBean();
        job.setTitle(title);
        job.setAddress("深圳市南山区");
        job.setJobTime("08:00-17:00");
        return job;
    }

    @SuppressWarnings("unchecked")
    private BaseViewHolder bind(BaseQuickAdapter adapter) {
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        BaseViewHolder holder = (BaseViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private BaseViewHolder bindAt(String address) {
        // commit writes synchronously, so the address is stored before the adapter is constructed.
        app.getSharedPreferences("jz", Context.MODE_PRIVATE).edit().putString("address", address).commit();
        return bind(new WNTJAdpater(Collections.singletonList(job("超市理货员")), app));
    }

    @Test
    public void homeRowPlacesTheJobByTheStoredAddress() {
        assertEquals("深圳市南山区", BackendTest.text(bindAt("中国").itemView, R.id.item_ms));
        String place = BackendTest.text(bindAt("湖北省武汉市洪山区").itemView, R.id.item_ms);
        // This address may produce any one of these places, so the test checks only that the
        // result is in the set.
        assertTrue(place, Arrays.asList("武汉市", "全国", "在家可做", "无限制", "广州市", "地点协商安排").contains(place));
        BaseViewHolder noProvince = bindAt("北京市朝阳区");
        // For this address, the title gains the prefix while the place and time show the job's own
        // values.
        assertEquals("【火爆】超市理货员", BackendTest.text(noProvince.itemView, R.id.item_title));
        assertEquals("深圳市南山区", BackendTest.text(noProvince.itemView, R.id.item_ms));
        assertEquals("08:00-17:00", BackendTest.text(noProvince.itemView, R.id.item_ms1));
    }

    @Test
    public void typeRowCutsTitlesOf15OrMoreCharacters() {
        String fourteen = "一二三四五六七八九十一二三四";
        assertEquals(fourteen, BackendTest.text(bind(new TypeWorkAdpater(Collections.singletonList(job(fourteen)))).itemView, R.id.item_title));
        // Fifteen characters, so the row shows the first fourteen followed by "...".
        assertEquals(fourteen + "...", BackendTest.text(bind(new TypeWorkAdpater(Collections.singletonList(job(fourteen + "五")))).itemView, R.id.item_title));
    }
}
