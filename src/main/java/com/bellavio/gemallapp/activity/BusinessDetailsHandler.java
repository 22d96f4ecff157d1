/*
 * Takes a message carrying a serializable spec-group list and a selected picture URL and stores
 * both on the owning details screen. It then recomputes the chosen spec id and the group
 * visibility through the screen's static helpers and refreshes every spec grid fragment's adapter.
 * All state lives on the owner; the handler only orders the updates.
 */
package com.bellavio.gemallapp.activity;

import android.os.Handler;
import android.os.Message;

import com.bellavio.gemallapp.fragment.StandardGridFragment;

import java.util.Iterator;
import java.util.List;

class BusinessDetailsHandler extends Handler {
    final BusinessGoodDetailsMainSec owner;

    BusinessDetailsHandler(BusinessGoodDetailsMainSec businessgooddetailsmainsec) {
        owner = businessgooddetailsmainsec;
    }

    @Override
    public void handleMessage(Message message) {
        owner.specGroups = (List) message.getData().getSerializable("list");
        owner.goodsPicUrl = message.getData().getString("selPicture");
        // The current chosenSpecId is passed in, and the returned value replaces it.
        owner.chosenSpecId = BusinessGoodDetailsMainSec.resolveSpecId(owner.selectedSpecs, owner.selectInfoMap, owner.goodsDetail.getSpecification(), owner.filteredSpecs, owner.matchedSpecs, owner.priceText, owner.selectedGroups, owner.chosenSpecId);
        BusinessGoodDetailsMainSec.updateGroupVisibility(owner.specGroups, owner.colorSelectedNames, owner.colorSelectedStandards, owner.sizeSelectedNames, owner.sizeSelectedStandards, owner.versionSelectedNames, owner.versionSelectedStandards, owner.ramSelectedNames, owner.ramSelectedStandards, owner.standardSelectedNames, owner.standardSelectedInfos, owner.systemSelectedNames, owner.systemSelectedInfos, owner.shoeSelectedNames, owner.shoeSelectedInfos, owner.measureSelectedNames, owner.measureSelectedInfos, owner.weightSelectedNames, owner.weightSelectedInfos, owner.textureSelectedNames, owner.textureSelectedInfos, owner.selectedGroups, owner.groupBackup);
        // The loop body is empty. Each pass's update clause casts the next fragment and notifies
        // its grid adapter, so every fragment redraws from the updated owner state.
        for(Iterator iterator = owner.specFragments.iterator(); iterator.hasNext(); ((StandardGridFragment)iterator.next()).gridAdapter.notifyDataSetChanged());
    }

}
