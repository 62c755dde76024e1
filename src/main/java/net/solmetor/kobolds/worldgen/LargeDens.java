package net.solmetor.kobolds.worldgen;

import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.PostPlacementProcessor;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;

/**
 * Jigsaw structure built in the SURFACE_STRUCTURES step. A chunk gets no den when waterCheck
 * returns false.
 */
public class LargeDens extends StructureFeature<JigsawConfiguration> {
	public LargeDens() {
		super(JigsawConfiguration.f_67756_, LargeDens::createPiecesGenerator, PostPlacementProcessor.f_192427_);
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	public static Optional<PieceGenerator<JigsawConfiguration>> createPiecesGenerator(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		BlockPos pos = context.f_197355_().m_151394_(0);
		// The offset range 38 to 56 sits between the small dens (21 to 32) and the mountain dens
		// (58 to 96). A new Random is created on every call.
		int depth = Mth.m_14072_(new Random(), 38, 56);
		pos = pos.m_6625_(depth);
        Optional<PieceGenerator<JigsawConfiguration>> target = JigsawPlacement.m_210284_(context, PoolElementStructurePiece::new, pos, false, true);
		// This check runs after the jigsaw call. Its result only decides whether the computed
		// target is kept or an empty Optional cancels this chunk.
		if (!waterCheck(context)) {
			return Optional.empty();
		}
        return target;
    }

	// Returns false when the surface block at the chunk center holds a fluid
	protected static boolean waterCheck(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		ChunkPos chunk = context.f_197355_();
		BlockPos center = chunk.m_151394_(0);
		// WORLD_SURFACE_WG is the heightmap used during generation, so the height is known before
		// the chunk holds placed blocks.
		int height = context.f_197352_().m_156179_(center.m_123341_(), center.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
		NoiseColumn noise = context.f_197352_().m_141914_(center.m_123341_(), center.m_123343_(), context.f_197357_());
        // The block is read from the generator's column at the same two coordinates as the height
        // lookup.
        BlockState state = noise.m_183556_(center.m_123342_() + height);
		if (!state.m_60819_().m_76178_()) {
			return false;    
		}
		return true;
	}
}
