/*
 * Builds an android.graphics.Path outline for the shape selected by ShapeItem.shapeType, scaled to
 * the given integer bounds, and hands it to ShapeRenderer.drawPath with the canvas, context, pass
 * and alpha. drawShape switches on the type code. Each case resets the shared static tmpPath,
 * builds geometry from fractions of the bounds width and height, often using tmpRectF as the oval
 * or arc rectangle, and draws it. drawCan builds one outline with a straight top and a wavy bottom
 * and is reused by two of the cases. Because tmpPath and tmpRectF are shared statics, drawPath
 * must consume each path before the next build resets or overwrites them.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import gc.ShapeExtra;

import lc.ShapeItem;

import rb.ShapeRenderer;

import xf.DrawContext;

public final class ShapeDrawer {
    /**
     * Scratch rectangle for the stacked-outline case. drawCan reads it only as bounds and writes
     * only tmpRectF and tmpPath, so its value survives each call.
     */
    public static final Rect tmpRect = new Rect();
    /**
     * Scratch oval and arc rectangle, set anew before every addOval, arcTo or addRoundRect that
     * uses it.
     */
    public static final RectF tmpRectF = new RectF();
    /**
     * Single reusable path. Every builder calls reset first so that no contour from an earlier
     * shape is drawn again.
     */
    public static final Path tmpPath = new Path();
    public static final ShapeDrawer instance = new ShapeDrawer();

    /**
     * Draws one shape. A shapeType with no matching case draws nothing. Centres come from
     * exactCenterX and exactCenterY, so odd sizes give half-pixel midpoints.
     */
    public static void drawShape(Canvas canvas, DrawContext context, int pass, ShapeItem shape, final Rect bounds, float alpha) {
        switch (shape.shapeType) {
            case 109: {
                Path path = tmpPath;
                path.reset();
                path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 119: {
                // The top edge spans the full width and the bottom edge is inset by dx on each
                // side; for width 100, dx is 20 and the bottom runs from left+20 to right-20.
                float dx = bounds.width() * 0.2f;
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left, bounds.top); // Top left (100% width)
                path.lineTo(bounds.right, bounds.top); // Top right (100% width)
                path.lineTo(bounds.right - dx, bounds.bottom);  // Bottom right (80% width)
                path.lineTo(bounds.left + dx, bounds.bottom);  // Bottom left (80% width)
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 117: {
                // Six vertices: the top and bottom edges are inset by dx, with points at mid
                // height on both sides; width 100 gives top and bottom edges 60 long.
                float dx = bounds.width() * 0.2f; // 20% width
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left + dx, bounds.top); // Top left
                path.lineTo(bounds.right - dx, bounds.top); // Top right
                path.lineTo(bounds.right, bounds.exactCenterY()); // Mid right
                path.lineTo(bounds.right - dx, bounds.bottom); // Bottom right
                path.lineTo(bounds.left + dx, bounds.bottom); // Bottom left
                path.lineTo(bounds.left, bounds.exactCenterY()); // Mid left
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 125: {
                // The outline runs along the top, down to the centre, across the bottom and back
                // to the centre, so it forms two triangles that touch at that point.
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left, bounds.top); // Top left
                path.lineTo(bounds.right, bounds.top); // Top right
                path.lineTo(bounds.exactCenterX(), bounds.exactCenterY()); // Mid center
                path.lineTo(bounds.right, bounds.bottom); // Bottom right
                path.lineTo(bounds.left, bounds.bottom); // Bottom left
                path.lineTo(bounds.exactCenterX(), bounds.exactCenterY()); // Mid center
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 121: {
                // Only the top-left corner is cut, by a diagonal from (left+dx, top) to (left,
                // top+dy); for a 100 by 50 box the cut is 20 by 10.
                float dx = bounds.width() * 0.2f; // 20% width
                float dy = bounds.height() * 0.2f; // 20% height
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left + dx, bounds.top);
                path.lineTo(bounds.right, bounds.top); // Top right (100% width)
                path.lineTo(bounds.right, bounds.bottom); // Bottom right (100% width)
                path.lineTo(bounds.left, bounds.bottom); // Bottom left (100% width)
                path.lineTo(bounds.left, bounds.top + dy); // 80% height on left side
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 110: {
                // flowchart decision
                // start at top, L to M, L to B, L to mid-left, close
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.exactCenterX(), bounds.top); // 50% width, 0% height
                path.lineTo(bounds.right, bounds.exactCenterY()); // 100% width, 50% height
                path.lineTo(bounds.exactCenterX(), bounds.bottom); // 50% width, 100% height
                path.lineTo(bounds.left, bounds.exactCenterY()); // 0% width, 50% height
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 128: {
                // start at top L, L to M, L to B, close
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left, bounds.top); // 0% width, 0% height
                path.lineTo(bounds.right, bounds.top); // 100% width, 0% height
                path.lineTo(bounds.exactCenterX(), bounds.bottom); // 50% width, 100% height
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 127: {
                // start at top M, L to BR, L to BL, close
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.exactCenterX(), bounds.top); // 50% width, 0% height
                path.lineTo(bounds.right, bounds.bottom); // 100% width, 100% height
                path.lineTo(bounds.left, bounds.bottom); // 0% width, 100% height
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 126: {
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.exactCenterX(), bounds.top); // 50% width, 0% height
                path.lineTo(bounds.right, bounds.exactCenterY()); // 100% width, 50% height
                path.lineTo(bounds.exactCenterX(), bounds.bottom); // 50% width, 100% height
                path.lineTo(bounds.left, bounds.exactCenterY()); // 0% width, 50% height
                path.close();
                // A second, open contour after the closed diamond: a horizontal line through the
                // middle that adds a stroke but encloses no area.
                path.moveTo(bounds.left, bounds.exactCenterY()); // 0% width, 50% height
                path.lineTo(bounds.right, bounds.exactCenterY()); // 100% width, 50% height
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 124: {
                // flowchart or
                Path path = tmpPath;
                path.reset();
                // The oval fills the whole bounds. The two moveTo/lineTo pairs then add open
                // vertical and horizontal diameters as separate contours.
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.addOval(tmpRectF, Path.Direction.CW);
                path.moveTo(bounds.exactCenterX(), bounds.top); // 50% width, 0% height
                path.lineTo(bounds.exactCenterX(), bounds.bottom); // 50% width, 100% height
                path.moveTo(bounds.left, bounds.exactCenterY()); // 0% width, 50% height
                path.lineTo(bounds.right, bounds.exactCenterY()); // 100% width, 50% height
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 123: {
                // diagonals ending on the ellipse
                float dx = (float) Math.sqrt(2) * bounds.width() / 4;
                float dy = (float) Math.sqrt(2) * bounds.height() / 4;
                float x = bounds.exactCenterX();
                float y = bounds.exactCenterY();
                Path path = tmpPath;
                path.reset();
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.addOval(tmpRectF, Path.Direction.CW);
                path.moveTo(x - dx, y - dy); // top left to bottom right
                path.lineTo(x + dx, y + dy);
                path.moveTo(x + dx, y - dy); // top right to bottom left
                path.lineTo(x - dx, y + dy);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 120: {
                // flowchart connector
                Path path = tmpPath;
                path.reset();
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.addOval(tmpRectF, Path.Direction.CW);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 130: {
                // arc right
                float rx = bounds.width() * 0.16f;
                Path path = tmpPath;
                path.reset();
                // This rectangle is centred on the right edge. On an empty path arcTo starts with
                // a moveTo, and sweeping from 90 to 270 traces the ellipse's left half from
                // (right, bottom) up to (right, top), bulging inward to right-rx.
                tmpRectF.set(bounds.right - rx, bounds.top, bounds.right + rx, bounds.bottom);
                path.arcTo(tmpRectF, 90, 180);
                // arc left
                tmpRectF.set(bounds.left, bounds.top, bounds.left + 2 * rx, bounds.bottom);
                // arcTo first adds the top edge from (right, top) to this arc's start at (left+rx,
                // top). The negative sweep then runs through the leftmost point to (left+rx,
                // bottom), and close adds the bottom edge.
                path.arcTo(tmpRectF, 270, -180);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 134: {
                float rx = bounds.width() * 0.16f;
                Path path = tmpPath;
                path.reset();
                // Starting at the middle of the left side lets the first line form the upper half
                // of a pointed left end.
                path.moveTo(bounds.left, bounds.exactCenterY());
                path.lineTo(bounds.left + rx, bounds.top);
                tmpRectF.set(bounds.right - 2 * rx, bounds.top, bounds.right, bounds.bottom);
                // The arc starts at (right-rx, top), so arcTo first draws the straight top edge,
                // then sweeps through the rightmost point to (right-rx, bottom). close draws the
                // lower half of the pointed end.
                path.arcTo(tmpRectF, 270, 180);
                path.lineTo(bounds.left + rx, bounds.bottom);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 133: {
                // dx is the width of each end ellipse, 34% of the box; for width 100 the right
                // oval spans right-34 to right.
                float dx = bounds.width() * 0.34f;
                Path path = tmpPath;
                path.reset();
                tmpRectF.set(bounds.right - dx, bounds.top, bounds.right, bounds.bottom);
                path.addOval(tmpRectF, Path.Direction.CW);
                // Moves to the bottom point of the right oval, where the 90-degree arc below
                // begins, so the body contour starts there.
                path.moveTo(bounds.right - dx / 2, bounds.bottom);
                // arc right
                tmpRectF.set(bounds.right - dx, bounds.top, bounds.right, bounds.bottom);
                path.arcTo(tmpRectF, 90, 180);
                // arc left
                tmpRectF.set(bounds.left, bounds.top, bounds.left + dx, bounds.bottom);
                // arcTo first draws a line from (right-dx/2, top) to (left+dx/2, top), then the
                // left oval's left half from top to bottom. close returns along the bottom edge.
                path.arcTo(tmpRectF, 270, -180);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 118: {
                // Only the left end of the top edge is lowered by dy, which slants the top; height
                // 50 gives dy 10.
                float dy = bounds.height() * 0.2f;
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left, bounds.top + dy); // Top left
                path.lineTo(bounds.right, bounds.top); // Top right
                path.lineTo(bounds.right, bounds.bottom);  // Bottom right
                path.lineTo(bounds.left, bounds.bottom);  // Bottom left
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 135: {
                // arc right
                Path path = tmpPath;
                path.reset();
                // Starting at the top-left corner makes arcTo first draw the top edge to (centreX,
                // top). It then draws the right half of the full-bounds ellipse down to (centreX,
                // bottom).
                path.moveTo(bounds.left, bounds.top); // 0% width, 0% height
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.arcTo(tmpRectF, 270, 180);
                path.lineTo(bounds.left, bounds.bottom); // 0% width, 100% height
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 116: {
                // smooth square
                float rx = bounds.width() * 0.16f;
                // Corner radii are x,y pairs for the four corners. With ry at half the height,
                // each end's curves meet at mid height, so the ends have no straight vertical run;
                // a 200 by 100 box gets radii of 32 by 50.
                float ry = bounds.height() * 0.5f;
                Path path = tmpPath;
                path.reset();
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.addRoundRect(tmpRectF, new float[] {rx, ry, rx, ry, rx, ry, rx, ry},
                    Path.Direction.CW);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 113: {
                // dx and dy are an eighth of the size, so in an 80 by 40 box the inner lines sit
                // 10 from the left and 5 below the top. The lines are open contours added after
                // the closed rectangle.
                float dx = bounds.width() * 0.125f;;
                float dy = bounds.height() * 0.125f;;
                Path path = tmpPath;
                path.reset();
                path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
                path.moveTo(bounds.left + dx, bounds.top);
                path.lineTo(bounds.left + dx, bounds.bottom);
                path.moveTo(bounds.left, bounds.top + dy);
                path.lineTo(bounds.right, bounds.top + dy);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 112: {
                // Both inner vertical lines are inset by an eighth of the width, mirrored on the
                // left and right.
                float dx = bounds.width() * 0.125f;;
                Path path = tmpPath;
                path.reset();
                path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
                // vertical lines
                path.moveTo(bounds.left + dx, bounds.top);
                path.lineTo(bounds.left + dx, bounds.bottom);
                path.moveTo(bounds.right - dx, bounds.top);
                path.lineTo(bounds.right - dx, bounds.bottom);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 122: {
                // s is 10% of the height. Each arc rectangle is half the width wide and 2s tall,
                // so each edge is made of two half-ellipses of depth s; height 100 gives waves 10
                // deep.
                float s = bounds.height() * 0.1f;
                Path path = tmpPath;
                path.reset();
                // top left
                tmpRectF.set(bounds.left, bounds.top, bounds.exactCenterX(), bounds.top + 2 * s);
                // A negative sweep from 180 passes 90, the lowest point, so this half dips
                // downward. On an empty path arcTo starts with a moveTo at (left, top+s).
                path.arcTo(tmpRectF, 180, -180);
                // top right
                tmpRectF.set(bounds.exactCenterX(), bounds.top, bounds.right, bounds.top + 2 * s);
                // A positive sweep from 180 passes 270, so this half rises to the top edge and
                // forms a wave with the previous arc.
                path.arcTo(tmpRectF, 180, 180);
                // bottom right
                tmpRectF.set(bounds.exactCenterX(), bounds.bottom - 2 * s, bounds.right, bounds.bottom);
                // arcTo draws the straight right side from (right, top+s) to (right, bottom-s).
                // The sweep from 0 to -180 then passes the top of this ellipse.
                path.arcTo(tmpRectF, 0, -180);
                // bottom left
                tmpRectF.set(bounds.left, bounds.bottom - 2 * s, bounds.exactCenterX(), bounds.bottom);
                // The sweep from 0 to 180 passes the lowest point, so the bottom wave runs
                // opposite to its right half. close draws the left side.
                path.arcTo(tmpRectF, 0, 180);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 111: {
                // The top edge starts dx in from the left and the bottom edge ends dx in from the
                // right, so both sides lean the same way.
                float dx = bounds.width() * 0.2f;
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left + dx, bounds.top); // Top Left (80% width)
                path.lineTo(bounds.right, bounds.top); // Top right (100% width)
                path.lineTo(bounds.right - dx, bounds.bottom);  // Bottom right (80% width)
                path.lineTo(bounds.left, bounds.bottom);  // Bottom left
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 132: {
                // flowchart magnetic-disk - cylinder
                float ry = bounds.height() * 0.32f;
                Path path = tmpPath;
                path.reset();
                // top oval
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.top + ry);
                // The full top oval is its own closed contour, so its lower half also shows inside
                // the body outline.
                path.addOval(tmpRectF, Path.Direction.CW);
                // bottom
                tmpRectF.set(bounds.left, bounds.bottom - ry, bounds.right, bounds.bottom);
                // Lower half of the bottom ellipse, from its right point through its lowest point
                // to its left point. arcTo joins it to the current point with a straight line.
                path.arcTo(tmpRectF, 0, 180);
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.top + ry);
                // top
                path.arcTo(tmpRectF, 180, -180);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            }
                break;
            case 131: {
                // rx and ry are 15% of the width and height. The first bar uses ry, and the last
                // outline uses both.
                float rx = bounds.width() * .15f;
                float ry = bounds.height() * .15f;
                Path path = tmpPath;
                path.reset();
                // ellipse
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.addOval(tmpRectF, Path.Direction.CW);
                // The ellipse is drawn on its own before the path is reset and reused for the
                // bars.
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);

                // line bottom
                boolean createExtra = shape.needsExtra();
                path.reset();
                // A closed bar in the bottom-right quarter, running from centreX to right with
                // height ry at the bottom edge.
                path.moveTo(bounds.exactCenterX(), bounds.bottom - ry);
                path.lineTo(bounds.right, bounds.bottom - ry);
                path.lineTo(bounds.right, bounds.bottom);
                path.lineTo(bounds.exactCenterX(), bounds.bottom);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
                if (createExtra && shape.extra == null) {
                    shape.extra = new ShapeExtra();
                }

                // second line
                path.reset();
                // An open polyline with no close. It starts rx in from the right, runs along the
                // bar's top and right side, and ends along the bottom at centreX.
                path.moveTo(bounds.right - rx, bounds.bottom - ry);
                path.lineTo(bounds.right, bounds.bottom - ry);
                path.lineTo(bounds.right, bounds.bottom);
                path.lineTo(bounds.exactCenterX(), bounds.bottom);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            // Each of the three calls passes tmpRect as bounds. The offsets are 13.7% of the width
            // and 16.7% of the height, cast to int before halving: for a 200 by 120 box they are
            // 27 and 20, and integer division insets the middle outline by 13 and 10.
            case 115:
                // three overlapping pages, back to front
                tmpRect.set(bounds.left + (int) (bounds.width() * 0.137),
                        bounds.top,
                        bounds.right,
                        bounds.bottom - (int)(bounds.height() * 0.167));
                // Back outline, shifted right by the full width offset and clear of the bottom by
                // the full height offset.
                drawCan(canvas, context, pass, shape, tmpRect, alpha);
                tmpRect.set(bounds.left + (int) (bounds.width() * 0.137) / 2,
                        bounds.top + (int) (bounds.height() * 0.167) / 2,
                        bounds.right - (int) (bounds.width() * 0.137) / 2,
                        bounds.bottom - (int) (bounds.height() * 0.167) / 2);
                drawCan(canvas, context, pass, shape, tmpRect, alpha);
                tmpRect.set(bounds.left,
                        bounds.top + (int) (bounds.height() * 0.167),
                        bounds.right - (int) (bounds.width() * 0.137),
                        bounds.bottom);
                // Front outline, shifted left and down by the full offsets.
                drawCan(canvas, context, pass, shape, tmpRect, alpha);
                break;
            case 114:
                drawCan(canvas, context, pass, shape, bounds, alpha);
                break;
            case 176: {
                // rounded rectangle
                float r = Math.min(bounds.width(), bounds.height()) * 0.18f;
                Path path = tmpPath;
                path.reset();
                tmpRectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                path.addRoundRect(tmpRectF, new float[] {r, r, r, r, r, r, r, r},
                    Path.Direction.CW);
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
            case 177: {
                // pentagon pointing down
                float dy = bounds.height() * 0.2f;
                Path path = tmpPath;
                path.reset();
                path.moveTo(bounds.left, bounds.top);
                path.lineTo(bounds.right, bounds.top);
                path.lineTo(bounds.right, bounds.bottom - dy);
                path.lineTo(bounds.exactCenterX(), bounds.bottom);
                path.lineTo(bounds.left, bounds.bottom - dy);
                path.close();
                ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
            } break;
        }
    }

    /**
     * Builds and draws the straight-top, wavy-bottom outline inside bounds. One case calls it once
     * and the stacked case calls it three times.
     */
    public static void drawCan(Canvas canvas, DrawContext context, int pass, ShapeItem shape, final Rect bounds, float alpha) {
        // straight top edge, wavy bottom edge
        float dx = bounds.height() * 0.2f;
        float dy = bounds.height() * 0.07f;
        Path path = tmpPath;
        path.reset();
        path.moveTo(bounds.left, bounds.top); // Top left
        path.lineTo(bounds.right, bounds.top); // Top right
        // This ellipse is centred horizontally on the right edge with half-width w/2, and
        // vertically at bottom-dy with half-height dx-dy. Its top point is (right, bottom-dx), so
        // arcTo first draws the right side straight down to it, then sweeps -90 degrees to the
        // leftmost point (centreX, bottom-dy).
        tmpRectF.set(bounds.exactCenterX(), bounds.bottom - dx, bounds.right + bounds.width() / 2f, bounds.bottom + dx - 2 * dy);
        // right arc
        path.arcTo(tmpRectF, 270, -90);
        // left arc
        tmpRectF.set(bounds.left, bounds.bottom - 2 * dy, bounds.exactCenterX(), bounds.bottom);
        // The lower half of a 2dy-tall ellipse over the left half of the width starts where the
        // previous arc ended. It dips to the bottom edge and rises to (left, bottom-dy), and close
        // then draws the left side back up to the start.
        path.arcTo(tmpRectF, 0, 180);
        path.close();
        ShapeRenderer.drawPath(canvas, context, pass, shape, path, bounds, alpha);
    }
}
