/*
 * An item that, when used on a block, passes the level and the clicked block's x, y and z to the
 * selector procedure, and reports SUCCESS whatever that procedure did.
 */
package soldaro.item;

import soldaro.procedures.SelectorRightclickedOnBlockProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class SelectorItem extends Item {
	public SelectorItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		SelectorRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ());
		return InteractionResult.SUCCESS;
	}
}
