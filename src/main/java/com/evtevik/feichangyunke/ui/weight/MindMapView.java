/*
 * Draws a tree of MindMapNode boxes as a left-to-right mind map, joining each parent's right edge
 * to its children's left edges with straight lines. The view supports one-finger panning and pinch
 * zoom. setRoot measures every box once. Each onDraw recomputes all positions into nodePositions,
 * fits the whole tree into the view, and draws lines before boxes. The final scale is a
 * fit-to-view factor times a user zoom clamped to 0.3–3.0, and drag offsets are added after
 * centering.
 */
package com.evtevik.feichangyunke.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MindMapView extends View {
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps each node to the top-left corner of its box in unscaled layout coordinates. MindMapNode
     * does not override equals or hashCode, so keys compare by identity. getSubtreeHeight,
     * getSubtreeTop and drawLines read it, so it must be filled first.
     */
    private final Map<MindMapNode, Point> nodePositions = new HashMap<>();
    private MindMapNode root;
    private float autoScaleFactor = 1.0f; // 自适应缩放因子

    private float userScaleFactor = 1.0f; // 用户手动缩放因子

    private float translateX = 0, translateY = 0; // 平移坐标

    private final ScaleGestureDetector scaleDetector;
    private float lastTouchX, lastTouchY;
    private boolean isDragging = false; // 是否正在拖动

    private int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
    private float contentWidth, contentHeight; // 整棵树的实际宽高

    private final float MIN_SCALE = 0.3f; // 最小缩放
    private final float MAX_SCALE = 3.0f; // 最大缩放

    public MindMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 节点背景画笔
        nodePaint.setColor(Color.rgb(98, 0, 153)); // 紫色
        nodePaint.setStyle(Paint.Style.FILL);

        // 节点文字画笔（白色）
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 连线画笔（灰色）
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(5);


        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each callback reports the change since the previous one, so factors multiply.
                // For example, 1.0 × 1.1 gives 1.1, and the result is then kept within
                // MIN_SCALE..MAX_SCALE.
                userScaleFactor *= detector.getScaleFactor();
                userScaleFactor = Math.max(MIN_SCALE, Math.min(userScaleFactor, MAX_SCALE));
                invalidate();
                return true;
            }
        });
    }

    public void setRoot(MindMapNode root) {
        // root must be non-null, because measureNodeSize dereferences it. Measuring happens once
        // here, not on each draw.
        this.root = root;
        measureNodeSize(root, textPaint); // 初始化节点宽高
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (root == null) return;

        // Positions and bounds are rebuilt on every draw, starting from origin (0, 0). This keeps
        // stale entries from an earlier tree out of the bounds and the drawing.
        nodePositions.clear();
        minX = Integer.MAX_VALUE;
        minY = Integer.MAX_VALUE;

        // 计算布局
        measureLayout(root, 0, 0);

        // 计算最大边界，用于自动缩放
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (Map.Entry<MindMapNode, Point> entry : nodePositions.entrySet()) {
            MindMapNode node = entry.getKey();
            Point pos = entry.getValue();
            minX = Math.min(minX, pos.x);
            minY = Math.min(minY, pos.y);
            maxX = Math.max(maxX, pos.x + node.measuredWidth);
            maxY = Math.max(maxY, pos.y + node.measuredHeight);
        }

        contentWidth = maxX - minX;
        contentHeight = maxY - minY;

        // 自适应缩放：确保一页显示所有节点
        autoScaleFactor = Math.min(1.0f, Math.min(getWidth() / contentWidth, getHeight() / contentHeight));
        // The fit factor never exceeds 1, so small trees are not enlarged. For example, content
        // 2160×900 in a 1080×1500 view gives min(1, 0.5, 1.67) = 0.5, which the user zoom then
        // multiplies.
        float totalScale = autoScaleFactor * userScaleFactor;

        canvas.save();

        // 平移居中 + 手动平移
        float offsetX = (getWidth() - contentWidth * totalScale) / 2 + translateX;
        // The scaled content is centred before the drag offset is added. For example, (1080 − 2160
        // × 0.5) / 2 = 0, plus translateX.
        float offsetY = (getHeight() - contentHeight * totalScale) / 2 + translateY;

        canvas.translate(offsetX, offsetY);
        // The translate by minus the minimum coordinates comes after this scale, so that shift is
        // measured in layout units and gets scaled too.
        canvas.scale(totalScale, totalScale);

        // 平移到最小坐标
        canvas.translate(-minX, -minY);

        // 绘制连线（先绘制，再绘制节点覆盖）
        drawLines(canvas, root);
        // 绘制节点
        drawNodes(canvas);

        canvas.restore();
    }

    /**
     * 计算节点宽高（支持长文字换行，最小尺寸）
     */
    private void measureNodeSize(MindMapNode node, Paint paint) {
        // Empty names are replaced in the node itself. Text is wrapped at 420 px, and its size is
        // the largest that fits in 10 lines, from 32 down to 12. Width is the widest line plus 40
        // on each side, at least 160; for example, a 200 px line gives 280. Height is line height
        // times lines plus only 40 in total.
        if (TextUtils.isEmpty(node.name)) {
            node.name = "思维脑图";
        }
        float maxTextWidth = 420; // 节点内文字最大宽度
        int lines;
        paint.setTextSize(findBestTextSize(node.name, (int) maxTextWidth, 10, 32));
        List<String> lineTexts = wrapText(node.name, paint, (int) maxTextWidth);
        lines = lineTexts.size();

        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = (fm.bottom - fm.top) * lines;
        float padding = 40; // 节点内边距

        // 计算换行后文字的实际最大宽度
        float maxLineWidth = 0;
        for (String line : lineTexts) {
            maxLineWidth = Math.max(maxLineWidth, paint.measureText(line));
        }

        node.measuredWidth = (int) Math.ceil(Math.max(maxLineWidth + padding * 2, 160)); // 最小宽度
        node.measuredHeight = (int) (lineHeight + padding);

        if (node.hasChildren()) {
            for (MindMapNode child : node.children) {
                measureNodeSize(child, paint);
            }
        }
    }

    private static final int H_GAP = 80; // 水平间距
    private static final int V_GAP = 60; // 垂直间距

    /**
     * 布局计算：递归计算每个节点坐标，子节点向右展开
     */
    private int measureLayout(MindMapNode node, int x, int y) {
        // Children sit one gap to the right of the parent's box and stack downward from the
        // parent's y, each advancing by its subtree height plus 60. The parent's top is the
        // midpoint of the first and last child tops. For example, two 100 px leaves at 0 and 160
        // put the parent at 80. Children must be placed before getSubtreeHeight reads their
        // positions.
        int centerY = y;
        if (node.hasChildren()) {
            int childY = y;
            for (MindMapNode child : node.children) {
                measureLayout(child, x + node.measuredWidth + H_GAP, childY);
                childY += getSubtreeHeight(child) + V_GAP;
            }
            // 父节点居中于首尾子节点之间
            centerY = (nodePositions.get(node.children.get(0)).y + nodePositions.get(node.children.get(node.children.size() - 1)).y) / 2;
        }
        nodePositions.put(node, new Point(x, centerY));
        return centerY;
    }

    /**
     * 计算子树高度
     */
    private int getSubtreeHeight(MindMapNode node) {
        // A leaf returns its own height, otherwise the children's subtree heights with V_GAP
        // between them: three leaves of 100 give 100*3 + 60*2 = 420. A taller parent box, measured
        // from the top of the subtree, is used instead when it reaches further down. The subtree
        // must already be laid out.
        if (!node.hasChildren()) {
            return node.measuredHeight;
        }
        int totalHeight = 0;
        for (MindMapNode child : node.children) {
            totalHeight += getSubtreeHeight(child) + V_GAP;
        }
        return Math.max(totalHeight - V_GAP,
                nodePositions.get(node).y - getSubtreeTop(node) + node.measuredHeight);
    }

    /**
     * Follows first children down to a leaf, whose top equals the y at which measureLayout started
     * this subtree.
     */
    private int getSubtreeTop(MindMapNode node) {
        return node.hasChildren() ? getSubtreeTop(node.children.get(0)) : nodePositions.get(node).y;
    }

    /**
     * 绘制所有节点
     */
    private void drawNodes(Canvas canvas) {
        // HashMap iteration order is unspecified, so overlapping boxes have no fixed stacking
        // order.
        for (Map.Entry<MindMapNode, Point> entry : nodePositions.entrySet()) {
            drawNode(canvas, entry.getKey(), entry.getValue().x, entry.getValue().y);
        }
    }

    /**
     * 绘制父子连线
     */
    private void drawLines(Canvas canvas, MindMapNode node) {
        // Each line runs from the parent's right edge at half height to the child's left edge at
        // half height. For example, a 200×100 parent at (0, 80) starts at (200, 130).
        if (!node.hasChildren()) return;
        Point parent = nodePositions.get(node);
        for (MindMapNode child : node.children) {
            Point childPos = nodePositions.get(child);
            canvas.drawLine(parent.x + node.measuredWidth, parent.y + node.measuredHeight / 2f,
                    childPos.x, childPos.y + child.measuredHeight / 2f, linePaint);
            drawLines(canvas, child);
        }
    }

    /**
     * 绘制节点（圆角背景 + 文字垂直居中 + 多行换行）
     */
    private void drawNode(Canvas canvas, MindMapNode node, int x, int y) {
        // Text is re-fitted to the box width minus 80 on every draw. The first baseline is found
        // by centring the block of lines vertically and then subtracting fm.top, which is negative
        // and so moves the baseline down. For example, a 120 px box with one 40 px line starts at
        // y + 40 − fm.top. x is the box centre because the paint is centre-aligned.
        RectF rect = new RectF(x, y, x + node.measuredWidth, y + node.measuredHeight);
        canvas.drawRoundRect(rect, 30, 30, nodePaint); // 圆角矩形背景

        // 文字换行
        int padding = 40;
        int textWidth = (node.measuredWidth - padding * 2);
        float textSize = findBestTextSize(node.name, textWidth, 10, 32);
        textPaint.setTextSize(textSize);

        List<String> lines = wrapText(node.name, textPaint, textWidth);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.bottom - fm.top, textY = y + (node.measuredHeight - lineHeight * lines.size()) / 2f - fm.top;

        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), x + node.measuredWidth / 2f, textY + i * lineHeight, textPaint);
        }
    }

    /**
     * 文字自动换行（基于宽度）
     */
    private List<String> wrapText(String text, Paint paint, int maxWidth) {
        // Breaks purely by character count, using breakText, with no word boundaries. Empty text
        // gives an empty list.
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int end = start + paint.breakText(text, start, text.length(), true, maxWidth, null);
            String sub = text.substring(start, end);
            lines.add(sub);
            start = end;
        }
        return lines;
    }

    /**
     * 找到能满足行数要求的最大字号
     */
    private float findBestTextSize(String text, int maxWidth, int maxLines, float startSize) {
        // Works on a copy, so textPaint's size is not changed here. Sizes are tried from startSize
        // down in 1 px steps, and the first one whose wrapped text fits maxLines wins. For
        // example, text needing 12 lines at 32 but 10 at 26 gets 26. Sizes below 12 are never
        // tried.
        Paint testPaint = new Paint(textPaint);
        float size = startSize;
        while (size >= 12f) {
            testPaint.setTextSize(size);
            List<String> lines = wrapText(text, testPaint, maxWidth);
            if (lines.size() <= maxLines) {
                return size;
            }
            size -= 1f;
        }
        return 12f; // 最小字号兜底
    }

    /**
     * 手势缩放 + 平移
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the scale detector first. A single-finger down starts a drag and
        // stops the parent from intercepting the gesture. A second finger ends the drag, and
        // dragging resumes only on the next ACTION_DOWN. Offsets are in screen pixels, not scaled
        // units. Returning true keeps the rest of the gesture coming here.
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (pointerCount == 1) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true); // 禁止上层拦截
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:

                isDragging = false; // 多指触摸，停止拖动
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging && pointerCount == 1) {
                    float dx = event.getX() - lastTouchX;
                    float dy = event.getY() - lastTouchY;
                    translateX += dx;
                    translateY += dy;
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return true;
    }

    /**
     * 思维导图节点
     */
    public static class MindMapNode {
        /**
         * measuredWidth and measuredHeight stay 0 until setRoot measures the tree.
         */
        public String name;
        public List<MindMapNode> children = new ArrayList<>();
        public int measuredWidth = 0, measuredHeight = 0;

        public MindMapNode(String name) {
            this.name = name;
        }

        public void addChild(MindMapNode child) {
            children.add(child);
        }

        public boolean hasChildren() {
            // The null check matters for trees built by Gson. Because this class has no
            // no-argument constructor, Gson skips field initializers, so children is null when the
            // JSON has none.
            return children != null && !children.isEmpty();
        }
    }
}
