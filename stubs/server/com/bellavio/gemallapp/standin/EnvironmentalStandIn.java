// Stand-in for the app's backend environment: points the app at the shop stand-in on this machine.
package com.bellavio.gemallapp.standin;

import com.bellavio.gemallapp.config.environmental.IEnvironmental;

public class EnvironmentalStandIn implements IEnvironmental {

	@Override
	public String getRSAPublicKey() {
		return ShopStandIn.get().publicKeyBase64();
	}

	@Override
	public String getHostURL() {
		return ShopStandIn.get().url();
	}

	@Override
	public String getShangLvHostURL() {
		return ShopStandIn.get().url();
	}
}
