/*
 * Handler for the goods details screen that reacts to two message codes. Code 1001 carries a new
 * specification group list under the list key; the handler stores it, recomputes specId from the
 * current selections, rebuilds the per-group lists and then redraws each spec grid. Code 1000
 * shows the guide popup. Other what values are ignored.
 */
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
        // The two checks are separate ifs, but a message has one what value, so at most one branch
        // runs.
        if (msg.what == 1001) {
            Bundle arguments = msg.getData();
            // The cast requires a List under the key. The next step passes in the current specId
            // and stores the returned value back, and it needs goodsDetail already set by
            // ZhenZhiGoodsResult, otherwise getSpecification throws NullPointerException.
            zhenZhiActivity.specificationGroups = (List) arguments.getSerializable("list");

            // 重新计算选中的规格
            zhenZhiActivity.specId = BusinessGoodDetailsMainSec.resolveSpecId(
                    zhenZhiActivity.selectedSpecNames, zhenZhiActivity.selectInfoMap,
                    zhenZhiActivity.goodsDetail.getSpecification(), zhenZhiActivity.filteredSpecs,
                    zhenZhiActivity.matchedSpecs, zhenZhiActivity.specText, zhenZhiActivity.specInfoGroups,
                    zhenZhiActivity.specId);

            // The group lists are rebuilt after specId is recomputed and before the grids
            // redraw.
            BusinessGoodDetailsMainSec.updateGroupVisibility(zhenZhiActivity.specificationGroups, zhenZhiActivity.selectedNames1, zhenZhiActivity.selectedInfos1, zhenZhiActivity.selectedNames2,
                    zhenZhiActivity.selectedInfos2, zhenZhiActivity.selectedNames4, zhenZhiActivity.selectedInfos4, zhenZhiActivity.selectedNames3,
                    zhenZhiActivity.selectedInfos3, zhenZhiActivity.selectedNames5, zhenZhiActivity.selectedInfos5, zhenZhiActivity.selectedNames6,
                    zhenZhiActivity.selectedInfos6, zhenZhiActivity.selectedNames7, zhenZhiActivity.selectedInfos7, zhenZhiActivity.selectedNames8,
                    zhenZhiActivity.selectedInfos8, zhenZhiActivity.selectedNames9, zhenZhiActivity.selectedInfos9, zhenZhiActivity.selectedNames10,
                    zhenZhiActivity.selectedInfos10, zhenZhiActivity.specInfoGroups, zhenZhiActivity.specInfoGroupsCopy);

            // 刷新各规格表格
            for (StandardGridFragment standardGridFragment : zhenZhiActivity.gridFragments) {
                // Grids are notified last so that they draw the lists just rebuilt.
                standardGridFragment.gridAdapter.notifyDataSetChanged();
            }
        }
        if (msg.what == 1000) {
            zhenZhiActivity.showGuidePopup();
        }
    }

}
