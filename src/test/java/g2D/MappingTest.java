/*
 * Checks Mapping2D against Vec3 in three ways: the window-to-screen map, each transform alone and
 * in a chain, and the order of a product of two mappings. Each Step pairs the same operation on
 * both types, so one loop can compare them.
 */
package g2D;

import static g2D.TransformTest.assertAt;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class MappingTest {

    // The same transform, once on a Mapping2D and once on a Vec3.
    record Step(Consumer<Mapping2D> onMap, Consumer<Vec3> onVec) {}

    static final Step[] STEPS = {
        new Step(m -> m.rotateBy(0.7f), v -> v.rotateBy(0.7f)),
        new Step(m -> m.slideBy(1, -2), v -> v.slideBy(1, -2)),
        new Step(m -> m.slideBy(new Vec3(-3, 0.5f)), v -> v.slideBy(new Vec3(-3, 0.5f))),
        new Step(m -> m.scaleBy(2, 3), v -> v.scaleBy(2, 3)),
        new Step(m -> m.shearBy(0.5f, -1), v -> v.shearBy(0.5f, -1)),
        new Step(m -> m.rotateAbout(1, 2, -1.1f), v -> v.rotateAbout(1, 2, -1.1f)),
        new Step(Mapping2D::flipAcrossX, Vec3::flipAcrossX),
        new Step(Mapping2D::flipAcrossY, Vec3::flipAcrossY),
        new Step(Mapping2D::flipAcrossYEqualsX, Vec3::flipAcrossYEqualsX),
        new Step(Mapping2D::flipAcrossOrigin, Vec3::flipAcrossOrigin),
    };

    /**
     * The looser 1e-3 tolerance allows for float rounding built up across the chained steps.
     */
    static void assertNear(Vec3 expected, Vec3 actual) {
        assertEquals(expected.x(), actual.x(), 1e-3f, "x of " + actual);
        assertEquals(expected.y(), actual.y(), 1e-3f, "y of " + actual);
    }

    @Test
    void windowToScreenMatchesTheScenesMap() throws GraphicsException {
        Mapping2D m = new Mapping2D(new Dimension(200, 100), new Extent2D(-10, -5, 10, 5));
        // At 10 pixels a unit with y flipped, (5, 3) goes to h = (5 + 10) * 10 = 150 and v = (5 -
        // 3) * 10 = 20.
        assertAt(150, 20, m.times(new Vec3(5, 3)));
        assertAt(0, 100, m.times(new Vec3(-10, -5)));
        Dimension d = new Dimension(200, 100);
        // A window with no width is rejected, and so is one whose y range is inverted.
        assertThrows(GraphicsException.class, () -> new Mapping2D(d, new Extent2D(1, 0, 1, 1)));
        assertThrows(GraphicsException.class, () -> new Mapping2D(d, new Extent2D(0, 1, 1, 0)));
    }

    @Test
    void eachTransformMatchesVec3FromIdentityAndInAChain() {
        Vec3 p = new Vec3(1.5f, -0.5f);
        Mapping2D chain = new Mapping2D();
        Vec3 chained = new Vec3(p);
        for (Step step : STEPS) {
            Mapping2D single = new Mapping2D();
            step.onMap.accept(single);
            Vec3 expected = new Vec3(p);
            step.onVec.accept(expected);
            assertNear(expected, single.times(p));

            // The chain stays equal to the vector only if each new transform is applied after
            // those already in the mapping.
            step.onMap.accept(chain);
            step.onVec.accept(chained);
            assertNear(chained, chain.times(p));
        }
    }

    @Test
    void productAppliesThisMapThenTheOther() {
        Mapping2D a = new Mapping2D();
        a.rotateBy(0.4f);
        a.slideBy(2, 1);
        Mapping2D b = new Mapping2D();
        b.shearBy(1, 0.5f);
        b.scaleBy(-1, 2);
        Vec3 p = new Vec3(3, -2);
        // a.times(b) maps p through a first and then through b.
        assertNear(b.times(a.times(p)), a.times(b).times(p));
        assertNear(a.times(b.times(p)), b.times(a).times(p));
        // Multiplying by the identity hands back a itself, not another Mapping2D.
        assertSame(a, a.times(new Mapping2D()));
    }
}
