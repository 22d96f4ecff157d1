/*
 * Handles a click on one specification item. A click on an available item selects it when the
 * dimension has no choice, clears the choice when the item is already chosen, or otherwise
 * switches the choice to it. Each path updates selectedKeys, selectInfos and selectedValue, then
 * calls rebuildSpecifications, updatePicture and sendSelectionMessage in that order, so the posted
 * message carries the new lists and picture.
 */
package com.bellavio.gemallapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;

class StandardClickListener implements View.OnClickListener
{
	
	private final int position;
	
	private final String name, identify;
	
	final SpecificationAdapter adapter;
	
	private final TextView view;

	StandardClickListener(SpecificationAdapter adapter, int position,
				String name, String identify, TextView view)
		{
			this.adapter = adapter;
			this.position = position;
			this.name = name;
			this.identify = identify;
			this.view = view;
		}

	@Override
	public void onClick(View v)
	{
		if(1 == adapter.standards.get(position)
								.getIsVisible())
			{
				if(adapter.selectedValue.equals(""))
					{
						adapter.selectedValue = name;
						adapter.selectedKeys.add(adapter.key);

						SelectInfo info = new SelectInfo();
						info.setBigIdentify(identify);
						info.setChildValue(name);

						// The info must be stored before rebuildSpecifications runs, because that
						// method reads it for every key in selectedKeys.
						adapter.selectInfos.put(adapter.key, info);

						adapter.rebuildSpecifications(adapter.standards.get(position));

						adapter.updatePicture(adapter.standards, name, 1);

						adapter.sendSelectionMessage();
					}
				else
					{
						if(adapter.selectedValue.equals(name))
							{

								// Both the key and its info are removed, keeping selectedKeys and
								// selectInfos in step for the next rebuild.
								adapter.selectedKeys.remove(adapter.key);
								adapter.selectInfos.remove(adapter.key);

								adapter.selectedValue = "";

								adapter.rebuildSpecifications(adapter.standards.get(position));
								adapter.updatePicture(adapter.standards, name, 0);
								adapter.sendSelectionMessage();
							}
						else
							{
								if(!adapter.selectedValue.equals(""))
									{
										
										view.setBackgroundResource(R.drawable.standard_shape_one);
										view.setTextColor(Color.BLACK);		
										
										adapter.selectedValue = name;
										adapter.selectedPosition = position;

										// Removing before adding keeps a single copy of the key
										// and moves it to the end of selectedKeys.
										adapter.selectedKeys.remove(adapter.key);
										adapter.selectedKeys.add(adapter.key);

										SelectInfo info = new SelectInfo();
										info.setBigIdentify(identify);
										info.setChildValue(name);

										adapter.selectInfos.put(adapter.key, info);

										adapter.rebuildSpecifications(adapter.standards.get(position));

										
										
										adapter.updatePicture(adapter.standards, name, 1);

										adapter.sendSelectionMessage();
									}
							}
					}

			}
		else
			{
				// Any item whose isVisible is not 1 shows this message and changes no selection
				// state.
				Toast.makeText(adapter.context, "该属性产品库存为0,无法选择。",Toast.LENGTH_SHORT)
				.show(); 
			}
	
	}
}
