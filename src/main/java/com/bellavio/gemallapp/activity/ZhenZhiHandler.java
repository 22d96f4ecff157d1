package com.bellavio.gemallapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bellavio.gemallapp.fragment.StandardGridFragment;

import java.util.List;

class ZhenZhiHandler extends Handler {
    final ZhenZhiLifeGoodsDetails zhenZhiActivity;

    ZhenZhiHandler(ZhenZhiLifeGoodsDetails zhenZhiLifeGoodsDetails) {
        this.zhenZhiActivity = zhenZhiLifeGoodsDetails;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // what 1001 carries a refreshed spec list and 1000 opens the guide popup. Other values are
        // ignored.
        if (msg.what == 1001) {
            Bundle arguments = msg.getData();
            // The spec groups arrive serialised under the key list, and the cast is unchecked.
            zhenZhiActivity.specGroups = (List) arguments.getSerializable("list");

            // 重新计算选中的规格
            zhenZhiActivity.selectedSpecId = BusinessGoodDetailsMainSec.resolveSpecId(
                    zhenZhiActivity.selectedSpecNames, zhenZhiActivity.selectInfoMap,
                    zhenZhiActivity.goodsDetail.getSpecification(), zhenZhiActivity.measureSelectedNames,
                    zhenZhiActivity.measureInfos, zhenZhiActivity.specTextView, zhenZhiActivity.specInfoGroups,
                    zhenZhiActivity.selectedSpecId);

            // The group lists are rebuilt after selectedSpecId is recomputed and before the grids
            // redraw.
            BusinessGoodDetailsMainSec.refreshGroupLists(zhenZhiActivity.specGroups, zhenZhiActivity.topIds,
                    zhenZhiActivity.topViews, zhenZhiActivity.subIds, zhenZhiActivity.subTitles,
                    zhenZhiActivity.topContainer, zhenZhiActivity.topIndicator, zhenZhiActivity.colorValues,
                    zhenZhiActivity.colorStandards, zhenZhiActivity.sizeValues, zhenZhiActivity.sizeStandards,
                    zhenZhiActivity.ramValues, zhenZhiActivity.ramStandards, zhenZhiActivity.versionValues,
                    zhenZhiActivity.versionStandards, zhenZhiActivity.standardValues, zhenZhiActivity.standardInfos,
                    zhenZhiActivity.systemValues, zhenZhiActivity.systemInfos, zhenZhiActivity.systemSelectedNames,
                    zhenZhiActivity.systemSelectedInfos, zhenZhiActivity.specInfoGroups,
                    zhenZhiActivity.specInfoGroupsCopy);

            // 刷新各规格表格
            for (StandardGridFragment standardGridFragment : zhenZhiActivity.standardFragments) {
                // Grids redraw only after both shared helpers have updated the lists they read.
                standardGridFragment.gridAdapter.notifyDataSetChanged();
            }
        }
        if (msg.what == 1000) {
            zhenZhiActivity.showGuidePopup();
        }
    }

}
