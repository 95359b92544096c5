/*
 * An item that, when used on a block, passes the level and the clicked block's coordinates to the
 * wand procedure and always returns SUCCESS.
 */
package soldaro.item;

import soldaro.procedures.WandRightclickedOnBlockProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class WandItem extends Item {
	public WandItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		WandRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ());
		return InteractionResult.SUCCESS;
	}
}
