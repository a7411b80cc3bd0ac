/*
 * Holds the pixel rectangles of screen elements as static fields and fills them all in one call to
 * setup. setup picks between a fixed 480 by 854 portrait design and a fixed 854 by 480 landscape
 * design. Each rect is kept both as four ints and as one packed long, and setup computes each
 * packed value right after assigning its four parts, so the two forms agree once it returns. The
 * real width and height only choose the branch and are copied into ScreenSize; they never scale
 * any value. Until setup runs every field holds Java's default zero, and a later call with the
 * other orientation overwrites every group with that orientation's numbers.
 */
package com.solsaria.pris;

// Each rect is stored as its parts and as one packed value: x << 48 | y << 32 | width << 16 | height.
final class ScreenLayout {
    /**
     * The whole design canvas: 0, 0, 480, 854 in portrait and 0, 0, 854, 480 in landscape. Every
     * other rect is placed in this coordinate space, whose size does not depend on the numbers
     * passed to setup. Decoding a packed value reverses the shifts: h = v & 0xFFFF, w = (v >>> 16)
     * & 0xFFFF, y = (v >>> 32) & 0xFFFF, x = v >>> 48. For example, the portrait screen packs to
     * 480 << 16 | 854 = 31458134, which decodes back to w 480 and h 854.
     */
    static int screenX;
    static int screenW;
    static int screenY;
    static int screenH;
    /**
     * Each of the four parts gets 16 bits, so every part must stay within 0..65535 for the
     * decoding to return it unchanged. The height is ORed in without a mask or a cast, so a
     * negative height would sign-extend and overwrite x, y and w. Every value in setup is positive
     * and well below that limit.
     */
    static long screen;

    /**
     * Full-width strip at the top, 52 high in both orientations; only its width follows the canvas
     * (480 or 854).
     */
    static int titleBarX;
    static int titleBarW;
    static int titleBarY;
    static int titleBarH;
    static long titleBar;

    /**
     * Inset of the title bar, 8 px in from each side: 8 + 464 = 472 leaves 8 to 480, and 8 + 838 =
     * 846 leaves 8 to 854. It starts 6 px down, so with height 46 it ends at 52, flush with the
     * bar's bottom edge.
     */
    static int titleBarInnerX;
    static int titleBarInnerW;
    static int titleBarInnerY;
    static int titleBarInnerH;
    static long titleBarInner;

    /**
     * Full-width strip at the bottom whose y is the canvas height minus 52 (854 - 52 = 802 in
     * portrait, 480 - 52 = 428 in landscape), so it ends exactly at the canvas edge.
     */
    static int bottomBarX;
    static int bottomBarW;
    static int bottomBarY;
    static int bottomBarH;
    static long bottomBar;

    /**
     * Uses the same 8 px side inset as titleBarInner, but here the 6 px gap is below rather than
     * above. y equals the bar's top, and height 46 ends at 848 in portrait, 6 short of 854 (474
     * against 480 in landscape).
     */
    static int bottomBarInnerX;
    static int bottomBarInnerW;
    static int bottomBarInnerY;
    static int bottomBarInnerH;
    static long bottomBarInner;

    /**
     * Right-hand part of the inner bottom bar. x stays 240 in both orientations while width grows
     * from 232 to 606, so the right edge is 472 or 846, the same as bottomBarInner's right edge.
     * In portrait 240 is half the canvas width; in landscape the same 240 is well left of the
     * middle.
     */
    static int bottomBarRightX;
    static int bottomBarRightW;
    static int bottomBarRightY;
    static int bottomBarRightH;
    static long bottomBarRight;

    /**
     * Text area inside bottomBarRight. It starts 16 px right of that rect's left edge (240 + 16 =
     * 256) and ends 18 px before its right edge: 256 + 198 = 454 and 472 - 454 = 18; in landscape
     * 256 + 572 = 828 and 846 - 828 = 18. It sits 10 px below the bar top with height 28.
     */
    static int bottomBarTextX;
    static int bottomBarTextW;
    static int bottomBarTextY;
    static int bottomBarTextH;
    static long bottomBarText;

    /**
     * Dialog rects: line, header, body, icon and buttons. In portrait all but the icon share x 42
     * and width 396, which is centered because 480 - (42 + 396) = 42. In landscape the body and
     * buttons keep width 396 and move to x 229, again centered (854 - 625 = 229), while the header
     * and line widen to 704 starting at x 74.
     */
    static int dialogLineX;
    static int dialogLineW;
    static int dialogLineY;
    static int dialogLineH;
    static long dialogLine;

    /**
     * Header sits above the line with a 12 px gap in both orientations. In portrait the header
     * spans 318..362 and the line starts at 374; in landscape the header spans 149..193 and the
     * line starts at 205.
     */
    static int dialogHeaderX;
    static int dialogHeaderW;
    static int dialogHeaderY;
    static int dialogHeaderH;
    static long dialogHeader;

    static int dialogBodyX;
    static int dialogBodyW;
    static int dialogBodyY;
    static int dialogBodyH;
    static long dialogBody;

    /**
     * 54 by 52 icon that starts 1 px above the header top in portrait (317 against 318) and 4 px
     * above in landscape (145 against 149). Its band ends at 369 or 197, before the line starts at
     * 374 or 205.
     */
    static int dialogIconX;
    static int dialogIconW;
    static int dialogIconY;
    static int dialogIconH;
    static long dialogIcon;

    /**
     * Buttons band, 92 high, sharing the body's x and width in both orientations. Its top (594 in
     * portrait, 315 in landscape) lies inside the body's vertical span (393..636 and 221..357), so
     * the two rects overlap by 42 px in each orientation.
     */
    static int dialogButtonsX;
    static int dialogButtonsW;
    static int dialogButtonsY;
    static int dialogButtonsH;
    static long dialogButtons;

    /**
     * List area that carries a header, a divider and scroll buttons outside it. Portrait 42, 180,
     * 396, 493 ends at 673; landscape 42, 101, 770, 277 ends at 378. x stays 42 in both, and the
     * width leaves another 42 on the right (854 - 812 = 42).
     */
    static int listAreaX;
    static int listAreaW;
    static int listAreaY;
    static int listAreaH;
    static long listArea;

    /**
     * Top 46 px of listArea, with the same x, y and width, so its top edge coincides with the
     * list's top edge.
     */
    static int listHeaderX;
    static int listHeaderW;
    static int listHeaderY;
    static int listHeaderH;
    static long listHeader;

    /**
     * Inset inside listHeader by 16 px on each side (42 + 16 = 58; width 396 - 32 = 364, or 770 -
     * 32 = 738 in landscape) and 8 px from the top, with height 28.
     */
    static int listHeaderTextX;
    static int listHeaderTextW;
    static int listHeaderTextY;
    static int listHeaderTextH;
    static long listHeaderText;

    /**
     * 4 px rule placed directly under listHeader: y is the header top plus 46 (180 + 46 = 226, 101
     * + 46 = 147).
     */
    static int listDividerX;
    static int listDividerW;
    static int listDividerY;
    static int listDividerH;
    static long listDivider;

    /**
     * 38 by 26 button above listArea with a 4 px gap: 150 + 26 = 176, four short of the list's
     * 180; in landscape 71 + 26 = 97 against 101.
     */
    static int scrollUpButtonX;
    static int scrollUpButtonW;
    static int scrollUpButtonY;
    static int scrollUpButtonH;
    static long scrollUpButton;

    /**
     * 14 by 8 arrow inside scrollUpButton. It sits 12 px in from each side (222 + 12 = 234, 234 +
     * 14 = 248, 260 - 248 = 12) and 6 px down from the button top.
     */
    static int scrollUpArrowX;
    static int scrollUpArrowW;
    static int scrollUpArrowY;
    static int scrollUpArrowH;
    static long scrollUpArrow;

    /**
     * Counterpart of scrollUpButton below the list, with the same x and size. y is the list bottom
     * plus 4 (673 + 4 = 677, 378 + 4 = 382).
     */
    static int scrollDownButtonX;
    static int scrollDownButtonW;
    static int scrollDownButtonY;
    static int scrollDownButtonH;
    static long scrollDownButton;

    /**
     * Uses the same horizontal inset as the up arrow but sits 8 px down from its button top (677 +
     * 8 = 685, 382 + 8 = 390), where the up arrow uses 6.
     */
    static int scrollDownArrowX;
    static int scrollDownArrowW;
    static int scrollDownArrowY;
    static int scrollDownArrowH;
    static long scrollDownArrow;

    /**
     * Middle segment of the bottom bar, with the same y and height as bottomBarInner. x is 124 in
     * both orientations and the width is 236 or 610, so the right edge is 360 or 734, which is 120
     * px from the canvas edge either way.
     */
    static int bottomBarCenterX;
    static int bottomBarCenterW;
    static int bottomBarCenterY;
    static int bottomBarCenterH;
    static long bottomBarCenter;

    /**
     * Has the same x, width and height as bottomBarCenter but is lifted 50 px (802 - 50 = 752, 428
     * - 50 = 378). It ends 4 px above the bottom bar.
     */
    static int bottomBarRaisedX;
    static int bottomBarRaisedW;
    static int bottomBarRaisedY;
    static int bottomBarRaisedH;
    static long bottomBarRaised;

    /**
     * Several page rects repeat the base chrome: pageScreen, pageTitleBar, pageTitleBarInner,
     * pageBottomBar and pageBottomBarInner carry the same numbers as screen, titleBar,
     * titleBarInner, bottomBar and bottomBarInner in both orientations. They are separate fields,
     * so editing one set's numbers in setup does not change the other.
     */
    static int pageScreenX;
    static int pageScreenW;
    static int pageScreenY;
    static int pageScreenH;
    static long pageScreen;

    /**
     * Taller header at full canvas width, 106 high in portrait and 56 in landscape.
     */
    static int pageHeaderX;
    static int pageHeaderW;
    static int pageHeaderY;
    static int pageHeaderH;
    static long pageHeader;

    /**
     * Inset 4 px on each side (4 + 472 = 476, 4 + 846 = 850) and 2 px from the top. In portrait it
     * ends flush with the header bottom (2 + 104 = 106); in landscape it ends at 2 + 52 = 54, 2
     * short of the header's 56.
     */
    static int pageHeaderInnerX;
    static int pageHeaderInnerW;
    static int pageHeaderInnerY;
    static int pageHeaderInnerH;
    static long pageHeaderInner;

    static int pageTitleBarX;
    static int pageTitleBarW;
    static int pageTitleBarY;
    static int pageTitleBarH;
    static long pageTitleBar;

    static int pageTitleBarInnerX;
    static int pageTitleBarInnerW;
    static int pageTitleBarInnerY;
    static int pageTitleBarInnerH;
    static long pageTitleBarInner;

    static int pageBottomBarX;
    static int pageBottomBarW;
    static int pageBottomBarY;
    static int pageBottomBarH;
    static long pageBottomBar;

    static int pageBottomBarInnerX;
    static int pageBottomBarInnerW;
    static int pageBottomBarInnerY;
    static int pageBottomBarInnerH;
    static long pageBottomBarInner;

    /**
     * In portrait this matches bottomBarRight (x 240, width 232). In landscape it is narrower and
     * pushed right, 534 + 312 = 846, so it keeps the shared right edge while the left edge moves.
     */
    static int pageBottomBarRightX;
    static int pageBottomBarRightW;
    static int pageBottomBarRightY;
    static int pageBottomBarRightH;
    static long pageBottomBarRight;

    /**
     * Text area inset 18 px from both sides of the right segment. Portrait: 240 + 18 = 258 and 258
     * + 196 = 454, 18 short of 472. Landscape: 534 + 18 = 552 and 552 + 276 = 828, 18 short of
     * 846. It sits 4 px down and is 38 high, taller than bottomBarText's 28.
     */
    static int pageBottomBarTextX;
    static int pageBottomBarTextW;
    static int pageBottomBarTextY;
    static int pageBottomBarTextH;
    static long pageBottomBarText;

    /**
     * Raised button, 46 high, above the page bottom bar. In portrait it starts at 130, 750 and
     * ends at 796. In landscape it starts at 271, 376 and ends at 422, 6 px above the bar's 428,
     * and x 271 centers the 312 width (854 - 583 = 271).
     */
    static int pageBottomRaisedX;
    static int pageBottomRaisedW;
    static int pageBottomRaisedY;
    static int pageBottomRaisedH;
    static long pageBottomRaised;

    /**
     * Same size as pageBottomRaised but sitting on the bar's top line (802 or 428). Its x equals
     * the raised rect's in landscape (271) and is 2 px to its left in portrait (128 against 130).
     */
    static int pageBottomButtonX;
    static int pageBottomButtonW;
    static int pageBottomButtonY;
    static int pageBottomButtonH;
    static long pageBottomButton;

    /**
     * Frame of a scrolled list, 308 wide in both orientations and centered horizontally (480 - 394
     * = 86, 854 - 581 = 273). It runs 56..796 in portrait and 60..420 in landscape; listFrameUp
     * sits on its top edge and listFrameDown ends on its bottom edge.
     */
    static int listFrameX;
    static int listFrameW;
    static int listFrameY;
    static int listFrameH;
    static long listFrame;

    /**
     * 50 by 46 button flush with the frame top. It covers 56..102 in portrait, so listPanel can
     * start at 104; in landscape it covers 60..106 and the panel starts at 108.
     */
    static int listFrameUpX;
    static int listFrameUpW;
    static int listFrameUpY;
    static int listFrameUpH;
    static long listFrameUp;

    /**
     * Flush with the frame bottom: 750 + 46 = 796 and 374 + 46 = 420. Its x is 216 in portrait,
     * like the up button, but 399 in landscape against the up button's 403.
     */
    static int listFrameDownX;
    static int listFrameDownW;
    static int listFrameDownY;
    static int listFrameDownH;
    static long listFrameDown;

    /**
     * Content area between the two buttons: 104..744 (640 high) in portrait and 108..368 (260
     * high) in landscape. Both end 6 px above the down button's top.
     */
    static int listPanelX;
    static int listPanelW;
    static int listPanelY;
    static int listPanelH;
    static long listPanel;

    /**
     * Row anchored at the panel top with height 60. Its inner rect starts 4 px lower with height
     * 54 (108..162 in portrait), which leaves 2 px inside the row below it (104 + 60 = 164).
     */
    static int listPanelRowX;
    static int listPanelRowW;
    static int listPanelRowY;
    static int listPanelRowH;
    static long listPanelRow;

    static int listPanelRowInnerX;
    static int listPanelRowInnerW;
    static int listPanelRowInnerY;
    static int listPanelRowInnerH;
    static long listPanelRowInner;

    /**
     * Text inset 12 px from each side of the row (86 + 12 = 98; 98 + 284 = 382, and 394 - 382 =
     * 12) and 12 px below the row top (104 + 12 = 116), with height 38.
     */
    static int listPanelRowTextX;
    static int listPanelRowTextW;
    static int listPanelRowTextY;
    static int listPanelRowTextH;
    static long listPanelRowText;

    /**
     * Taller variant of the row. Every height grows by 38 (row 60 to 98, inner 54 to 92, text 38
     * to 76), while x, y and widths stay those of the normal row in both orientations.
     */
    static int listPanelTallRowX;
    static int listPanelTallRowW;
    static int listPanelTallRowY;
    static int listPanelTallRowH;
    static long listPanelTallRow;

    static int listPanelTallRowInnerX;
    static int listPanelTallRowInnerW;
    static int listPanelTallRowInnerY;
    static int listPanelTallRowInnerH;
    static long listPanelTallRowInner;

    static int listPanelTallRowTextX;
    static int listPanelTallRowTextW;
    static int listPanelTallRowTextY;
    static int listPanelTallRowTextH;
    static long listPanelTallRowText;

    /**
     * Frame with the same horizontal placement as listFrame. In portrait it starts lower (112
     * instead of 56) and ends at 796 like listFrame; in landscape it spans 64..420. detailPanelUp
     * sits at its top, and detailPanelDown repeats listFrameDown's position in both orientations.
     */
    static int detailPanelX;
    static int detailPanelW;
    static int detailPanelY;
    static int detailPanelH;
    static long detailPanel;

    static int detailPanelUpX;
    static int detailPanelUpW;
    static int detailPanelUpY;
    static int detailPanelUpH;
    static long detailPanelUp;

    static int detailPanelDownX;
    static int detailPanelDownW;
    static int detailPanelDownY;
    static int detailPanelDownH;
    static long detailPanelDown;

    /**
     * Panel for rows with a leading icon. It spans 160..744 in portrait and 112..368 in landscape,
     * so its bottom matches listPanel's bottom in both orientations.
     */
    static int entryPanelX;
    static int entryPanelW;
    static int entryPanelY;
    static int entryPanelH;
    static long entryPanel;

    /**
     * Row at the panel top, 60 high, whose inner rect is 54 high and starts 4 px lower, the same
     * proportions as listPanelRow.
     */
    static int entryRowX;
    static int entryRowW;
    static int entryRowY;
    static int entryRowH;
    static long entryRow;

    static int entryRowInnerX;
    static int entryRowInnerW;
    static int entryRowInnerY;
    static int entryRowInnerH;
    static long entryRowInner;

    /**
     * Text starts right after the 54 px icon (86 + 54 = 140, 273 + 54 = 327) and is 200 wide. It
     * ends 54 px before the row's right edge (394 - 340 = 54), which places the text block in the
     * row's middle.
     */
    static int entryRowTextX;
    static int entryRowTextW;
    static int entryRowTextY;
    static int entryRowTextH;
    static long entryRowText;

    /**
     * 54 by 54 square at the left edge of the row, aligned with the inner rect's top (164 in
     * portrait, 116 in landscape).
     */
    static int entryRowIconX;
    static int entryRowIconW;
    static int entryRowIconY;
    static int entryRowIconH;
    static long entryRowIcon;

    /**
     * Tall variant with heights grown by 38, as in listPanelTallRow (row 98, inner 92, text 76).
     * The icon keeps its 54 size but drops 18 px (164 to 182, 116 to 134).
     */
    static int entryTallRowX;
    static int entryTallRowW;
    static int entryTallRowY;
    static int entryTallRowH;
    static long entryTallRow;

    static int entryTallRowInnerX;
    static int entryTallRowInnerW;
    static int entryTallRowInnerY;
    static int entryTallRowInnerH;
    static long entryTallRowInner;

    static int entryTallRowTextX;
    static int entryTallRowTextW;
    static int entryTallRowTextY;
    static int entryTallRowTextH;
    static long entryTallRowText;

    static int entryTallRowIconX;
    static int entryTallRowIconW;
    static int entryTallRowIconY;
    static int entryTallRowIconH;
    static long entryTallRowIcon;

    /**
     * Paged list with prev and next strips at the sides. The frame is centered (480 - 462 = 18,
     * 854 - 816 = 38), and the panel sits 26 px inside it horizontally (18 + 26 = 44, 44 + 392 +
     * 26 = 462). Vertically the inset is 20 px in portrait (108 + 20 = 128, 128 + 648 = 776 = 796
     * - 20) and 26 px in landscape (64 + 26 = 90, 90 + 308 = 398 = 424 - 26).
     */
    static int pagerFrameX;
    static int pagerFrameW;
    static int pagerFrameY;
    static int pagerFrameH;
    static long pagerFrame;

    static int pagerPanelX;
    static int pagerPanelW;
    static int pagerPanelY;
    static int pagerPanelH;
    static long pagerPanel;

    /**
     * Up and down buttons lie on the frame's top and bottom edges. Up begins at the frame top (108
     * or 64) and down ends at the frame bottom (750 + 46 = 796, 378 + 46 = 424); both overlap the
     * panel's vertical span.
     */
    static int pagerUpX;
    static int pagerUpW;
    static int pagerUpY;
    static int pagerUpH;
    static long pagerUp;

    static int pagerDownX;
    static int pagerDownW;
    static int pagerDownY;
    static int pagerDownH;
    static long pagerDown;

    /**
     * List region inside the panel: 166..738 in portrait and 122..366 in landscape.
     */
    static int pagerListX;
    static int pagerListW;
    static int pagerListY;
    static int pagerListH;
    static long pagerList;

    /**
     * Row at the list top, 50 high and as wide as the panel.
     */
    static int pagerRowX;
    static int pagerRowW;
    static int pagerRowY;
    static int pagerRowH;
    static long pagerRow;

    /**
     * 26 px wide strips, at row height, in the gutters between frame and panel. Prev spans 18..44
     * and ends at the panel's left edge; next spans 436..462 and ends at the frame's right edge.
     * In landscape they span 38..64 and 790..816.
     */
    static int pagerPrevX;
    static int pagerPrevW;
    static int pagerPrevY;
    static int pagerPrevH;
    static long pagerPrev;

    static int pagerNextX;
    static int pagerNextW;
    static int pagerNextY;
    static int pagerNextH;
    static long pagerNext;

    /**
     * 50 by 50 square at the row's left. The text starts right after it (44 + 50 = 94) and ends 50
     * px before the row's right edge (94 + 292 = 386, 436 - 386 = 50). It also sits 4 px below the
     * row top and 4 above its bottom (170 + 42 = 212 = 216 - 4).
     */
    static int pagerRowIconX;
    static int pagerRowIconW;
    static int pagerRowIconY;
    static int pagerRowIconH;
    static long pagerRowIcon;

    static int pagerRowTextX;
    static int pagerRowTextW;
    static int pagerRowTextY;
    static int pagerRowTextH;
    static long pagerRowText;

    /**
     * Tall row, 92 high instead of 50. The text is 84 high instead of 42 with the same 4 px
     * margins, and the icon moves 22 px down from the row top (166 + 22 = 188, 122 + 22 = 144).
     */
    static int pagerTallRowX;
    static int pagerTallRowW;
    static int pagerTallRowY;
    static int pagerTallRowH;
    static long pagerTallRow;

    static int pagerTallRowTextX;
    static int pagerTallRowTextW;
    static int pagerTallRowTextY;
    static int pagerTallRowTextH;
    static long pagerTallRowText;

    static int pagerTallRowIconX;
    static int pagerTallRowIconW;
    static int pagerTallRowIconY;
    static int pagerTallRowIconH;
    static long pagerTallRowIcon;

    /**
     * These rects repeat the pager geometry with the same x values and widths but a lower frame:
     * 250..796 instead of 108..796 in portrait, and 194..418 in landscape. Row rects sit at the
     * list top (306 or 250) with the pager's offsets: text 4 px down and tall icon 22 px down (306
     * + 22 = 328, 250 + 22 = 272).
     */
    static int browserFrameX;
    static int browserFrameW;
    static int browserFrameY;
    static int browserFrameH;
    static long browserFrame;

    static int browserPanelX;
    static int browserPanelW;
    static int browserPanelY;
    static int browserPanelH;
    static long browserPanel;

    static int browserUpX;
    static int browserUpW;
    static int browserUpY;
    static int browserUpH;
    static long browserUp;

    /**
     * Keeps the pager's 750 in portrait, ending at 796. In landscape it is 372 rather than 378,
     * ending at 418, the browser frame's bottom.
     */
    static int browserDownX;
    static int browserDownW;
    static int browserDownY;
    static int browserDownH;
    static long browserDown;

    /**
     * List region spanning 306..740 in portrait and 250..360 in landscape. It starts 36 px below
     * the panel top in portrait (270 + 36) and 30 px below it in landscape (220 + 30).
     */
    static int browserListX;
    static int browserListW;
    static int browserListY;
    static int browserListH;
    static long browserList;

    static int browserPrevX;
    static int browserPrevW;
    static int browserPrevY;
    static int browserPrevH;
    static long browserPrev;

    static int browserNextX;
    static int browserNextW;
    static int browserNextY;
    static int browserNextH;
    static long browserNext;

    static int browserRowIconX;
    static int browserRowIconW;
    static int browserRowIconY;
    static int browserRowIconH;
    static long browserRowIcon;

    static int browserRowX;
    static int browserRowW;
    static int browserRowY;
    static int browserRowH;
    static long browserRow;

    static int browserRowTextX;
    static int browserRowTextW;
    static int browserRowTextY;
    static int browserRowTextH;
    static long browserRowText;

    static int browserTallRowX;
    static int browserTallRowW;
    static int browserTallRowY;
    static int browserTallRowH;
    static long browserTallRow;

    static int browserTallRowTextX;
    static int browserTallRowTextW;
    static int browserTallRowTextY;
    static int browserTallRowTextH;
    static long browserTallRowText;

    static int browserTallRowIconX;
    static int browserTallRowIconW;
    static int browserTallRowIconY;
    static int browserTallRowIconH;
    static long browserTallRowIcon;

    /**
     * Box with side buttons and text, 104 high in both orientations: 44, 132, 392 in portrait and
     * 64, 80, 726 in landscape. It keeps the pager panel's x and width in each orientation.
     */
    static int infoBoxX;
    static int infoBoxW;
    static int infoBoxY;
    static int infoBoxH;
    static long infoBox;

    /**
     * Side buttons reuse the pager's 26 px gutter columns (436 and 18 in portrait, 790 and 38 in
     * landscape). They start 26 px below the box top (132 + 26 = 158, 80 + 26 = 106) and are 50
     * high.
     */
    static int infoNextX;
    static int infoNextW;
    static int infoNextY;
    static int infoNextH;
    static long infoNext;

    static int infoPrevX;
    static int infoPrevW;
    static int infoPrevY;
    static int infoPrevH;
    static long infoPrev;

    /**
     * Text inset 10 px from the top and bottom in both orientations. The side inset is 28 px in
     * portrait (72..408 by 142..226) and 26 px in landscape (90..764 by 90..174).
     */
    static int infoTextX;
    static int infoTextW;
    static int infoTextY;
    static int infoTextH;
    static long infoText;

    /**
     * Form frame and panel share their bottom edge: in portrait 108 + 668 = 776 = 128 + 648, and
     * in landscape 64 + 334 = 398 = 90 + 308. The pager frame, by contrast, extends past its
     * panel.
     */
    static int formFrameX;
    static int formFrameW;
    static int formFrameY;
    static int formFrameH;
    static long formFrame;

    static int formPanelX;
    static int formPanelW;
    static int formPanelY;
    static int formPanelH;
    static long formPanel;

    /**
     * The 26 px wide markers share one x in each orientation (228 or 415). The body starts 6 px
     * after the top marker ends (140 + 18 + 6 = 164, 100 + 18 + 6 = 124). The bottom marker starts
     * 6 px after the body ends (164 + 576 + 6 = 746, 124 + 240 + 6 = 370).
     */
    static int formTopMarkerX;
    static int formTopMarkerW;
    static int formTopMarkerY;
    static int formTopMarkerH;
    static long formTopMarker;

    static int formBottomMarkerX;
    static int formBottomMarkerW;
    static int formBottomMarkerY;
    static int formBottomMarkerH;
    static long formBottomMarker;

    static int formBodyX;
    static int formBodyW;
    static int formBodyY;
    static int formBodyH;
    static long formBody;

    /**
     * Splits the body. The lower body starts 6 px after this marker ends (250 + 18 + 6 = 274, 224
     * + 18 + 6 = 248) and ends where the body does (274 + 466 = 740, 248 + 116 = 364).
     */
    static int formMidMarkerX;
    static int formMidMarkerW;
    static int formMidMarkerY;
    static int formMidMarkerH;
    static long formMidMarker;

    static int formLowerBodyX;
    static int formLowerBodyW;
    static int formLowerBodyY;
    static int formLowerBodyH;
    static long formLowerBody;

    /**
     * Caption in the body's column (x 72 or 90, width 336 or 674). It ends 2 px above the field in
     * both orientations: 130 + 32 = 162 against 164, and 90 + 42 = 132 against 134.
     */
    static int formCaptionX;
    static int formCaptionW;
    static int formCaptionY;
    static int formCaptionH;
    static long formCaption;

    /**
     * Input field in the body column, spanning 164..240 in portrait and 134..218 in landscape; in
     * portrait its top equals the body's top.
     */
    static int formFieldX;
    static int formFieldW;
    static int formFieldY;
    static int formFieldH;
    static long formField;

    /**
     * 44 by 46 buttons beside the field, at y 178 in portrait and 152 in landscape. The right one
     * is at 414 or 770 and the left one at 20 or 40; each spans the panel edge and the gutter next
     * to it.
     */
    static int formRightButtonX;
    static int formRightButtonW;
    static int formRightButtonY;
    static int formRightButtonH;
    static long formRightButton;

    static int formLeftButtonX;
    static int formLeftButtonW;
    static int formLeftButtonY;
    static int formLeftButtonH;
    static long formLeftButton;

    /**
     * The content box is formContent shrunk by 6 on every side. Portrait: 38 + 6 = 44, 404 - 12 =
     * 392, 316 + 6 = 322, 226 - 12 = 214. Landscape: 58 + 6 = 64, 738 - 12 = 726, 130 + 6 = 136,
     * height again 214.
     */
    static int formContentX;
    static int formContentW;
    static int formContentY;
    static int formContentH;
    static long formContent;

    static int formContentBoxX;
    static int formContentBoxW;
    static int formContentBoxY;
    static int formContentBoxH;
    static long formContentBox;

    /**
     * Markers 4 px inside the content box's top and bottom. Portrait: 322 + 4 = 326, and 514 + 18
     * = 532 = 536 - 4. Landscape: 136 + 4 = 140, and 330 + 16 = 346 = 350 - 4, where the end
     * marker is 16 high instead of 18.
     */
    static int formLowerMarkerX;
    static int formLowerMarkerW;
    static int formLowerMarkerY;
    static int formLowerMarkerH;
    static long formLowerMarker;

    static int formEndMarkerX;
    static int formEndMarkerW;
    static int formEndMarkerY;
    static int formEndMarkerH;
    static long formEndMarker;

    /**
     * Image area overlapping the content box, spanning 63..416 by 352..506 in portrait and 84..770
     * by 166..322 in landscape.
     */
    static int formImageX;
    static int formImageW;
    static int formImageY;
    static int formImageH;
    static long formImage;

    /**
     * Note line, 24 high, in the panel's column, at y 486 in portrait and 258 in landscape.
     */
    static int formNoteX;
    static int formNoteW;
    static int formNoteY;
    static int formNoteH;
    static long formNote;

    /**
     * Bar, 44 high, in the same panel column, spanning 430..474 in portrait and 202..246 in
     * landscape.
     */
    static int formBarX;
    static int formBarW;
    static int formBarY;
    static int formBarH;
    static long formBar;

    /**
     * Carries the same numbers as bottomBar in both orientations but is its own field.
     */
    static int altBottomBarX;
    static int altBottomBarW;
    static int altBottomBarY;
    static int altBottomBarH;
    static long altBottomBar;

    /**
     * Action button, 80 high, whose inner rect is shrunk by 10 on every side. Portrait: 44 + 10 =
     * 54, 392 - 20 = 372, 641 + 10 = 651, 80 - 20 = 60. Landscape: 766 - 20 = 746 and 331 + 10 =
     * 341.
     */
    static int actionButtonX;
    static int actionButtonW;
    static int actionButtonY;
    static int actionButtonH;
    static long actionButton;

    static int actionButtonInnerX;
    static int actionButtonInnerW;
    static int actionButtonInnerY;
    static int actionButtonInnerH;
    static long actionButtonInner;

    /**
     * Label, 42 high, starting 6 px right of the button's x and 10 px narrower (382 against 392,
     * 756 against 766). It sits above the button: 449 against 641 in portrait, 242 against 331 in
     * landscape.
     */
    static int actionLabelX;
    static int actionLabelW;
    static int actionLabelY;
    static int actionLabelH;
    static long actionLabel;

    /**
     * Prompt box, 320 wide in both orientations. Portrait places it at 82, 267 with height 100;
     * landscape places it at 273, 136 with height 98, the same x as listFrame in landscape.
     */
    static int promptBoxX;
    static int promptBoxW;
    static int promptBoxY;
    static int promptBoxH;
    static long promptBox;

    /**
     * True after setup took the landscape branch and false after the portrait branch. It is also
     * false before setup has run, as a static boolean default.
     */
    static boolean landscape;

    // Portrait layout when width <= height, landscape layout otherwise.
    static void setup(int width, int height) {
        // The real size is stored in ScreenSize and is not read again here. The rects below are
        // fixed numbers per branch and do not scale with it.
        ScreenSize.screenWidth = width;
        ScreenSize.screenHeight = height;
        // Only this comparison matters. setup(1080, 1920) and setup(480, 854) produce identical
        // portrait rects, and setup(720, 720) is also portrait because equality takes this branch.
        // setup(1920, 1080) produces the landscape set.
        if (width <= height) {
            screenX = 0;
            screenW = 480;
            screenY = 0;
            screenH = 854;
            // Each packed line reads the four fields assigned just above it. Moving it above them
            // would pack the values left by a previous call, or zeros on the first call.
            screen = (long) screenX << 48 | (long) screenY << 32 | (long) screenW << 16 | screenH;
            titleBarX = 0;
            titleBarW = 480;
            titleBarY = 0;
            titleBarH = 52;
            titleBar = (long) titleBarX << 48 | (long) titleBarY << 32 | (long) titleBarW << 16 | titleBarH;
            titleBarInnerX = 8;
            titleBarInnerW = 464;
            titleBarInnerY = 6;
            titleBarInnerH = 46;
            // Worked value: 8 << 48 | 6 << 32 | 464 << 16 | 46 = 0x0008_0006_01D0_002E, and the
            // decoding shifts recover 8, 6, 464 and 46 from it.
            titleBarInner = (long) titleBarInnerX << 48 | (long) titleBarInnerY << 32 | (long) titleBarInnerW << 16 | titleBarInnerH;
            bottomBarX = 0;
            bottomBarW = 480;
            bottomBarY = 802;
            bottomBarH = 52;
            bottomBar = (long) bottomBarX << 48 | (long) bottomBarY << 32 | (long) bottomBarW << 16 | bottomBarH;
            bottomBarInnerX = 8;
            bottomBarInnerW = 464;
            bottomBarInnerY = 802;
            bottomBarInnerH = 46;
            bottomBarInner = (long) bottomBarInnerX << 48 | (long) bottomBarInnerY << 32 | (long) bottomBarInnerW << 16 | bottomBarInnerH;
            bottomBarRightX = 240;
            bottomBarRightW = 232;
            bottomBarRightY = 802;
            bottomBarRightH = 46;
            bottomBarRight = (long) bottomBarRightX << 48 | (long) bottomBarRightY << 32 | (long) bottomBarRightW << 16 | bottomBarRightH;
            bottomBarTextX = 256;
            bottomBarTextW = 198;
            bottomBarTextY = 812;
            bottomBarTextH = 28;
            bottomBarText = (long) bottomBarTextX << 48 | (long) bottomBarTextY << 32 | (long) bottomBarTextW << 16 | bottomBarTextH;
            dialogLineX = 42;
            dialogLineW = 396;
            dialogLineY = 374;
            dialogLineH = 26;
            dialogLine = (long) dialogLineX << 48 | (long) dialogLineY << 32 | (long) dialogLineW << 16 | dialogLineH;
            dialogHeaderX = 42;
            dialogHeaderW = 396;
            dialogHeaderY = 318;
            dialogHeaderH = 44;
            dialogHeader = (long) dialogHeaderX << 48 | (long) dialogHeaderY << 32 | (long) dialogHeaderW << 16 | dialogHeaderH;
            dialogBodyX = 42;
            dialogBodyW = 396;
            dialogBodyY = 393;
            dialogBodyH = 243;
            dialogBody = (long) dialogBodyX << 48 | (long) dialogBodyY << 32 | (long) dialogBodyW << 16 | dialogBodyH;
            dialogIconX = 214;
            dialogIconW = 54;
            dialogIconY = 317;
            dialogIconH = 52;
            dialogIcon = (long) dialogIconX << 48 | (long) dialogIconY << 32 | (long) dialogIconW << 16 | dialogIconH;
            dialogButtonsX = 42;
            dialogButtonsW = 396;
            dialogButtonsY = 594;
            dialogButtonsH = 92;
            dialogButtons = (long) dialogButtonsX << 48 | (long) dialogButtonsY << 32 | (long) dialogButtonsW << 16 | dialogButtonsH;
            listAreaX = 42;
            listAreaW = 396;
            listAreaY = 180;
            listAreaH = 493;
            listArea = (long) listAreaX << 48 | (long) listAreaY << 32 | (long) listAreaW << 16 | listAreaH;
            listHeaderX = 42;
            listHeaderW = 396;
            listHeaderY = 180;
            listHeaderH = 46;
            listHeader = (long) listHeaderX << 48 | (long) listHeaderY << 32 | (long) listHeaderW << 16 | listHeaderH;
            listHeaderTextX = 58;
            listHeaderTextW = 364;
            listHeaderTextY = 188;
            listHeaderTextH = 28;
            listHeaderText = (long) listHeaderTextX << 48 | (long) listHeaderTextY << 32 | (long) listHeaderTextW << 16 | listHeaderTextH;
            listDividerX = 42;
            listDividerW = 396;
            listDividerY = 226;
            listDividerH = 4;
            listDivider = (long) listDividerX << 48 | (long) listDividerY << 32 | (long) listDividerW << 16 | listDividerH;
            scrollUpButtonX = 222;
            scrollUpButtonW = 38;
            scrollUpButtonY = 150;
            scrollUpButtonH = 26;
            scrollUpButton = (long) scrollUpButtonX << 48 | (long) scrollUpButtonY << 32 | (long) scrollUpButtonW << 16 | scrollUpButtonH;
            scrollUpArrowX = 234;
            scrollUpArrowW = 14;
            scrollUpArrowY = 156;
            scrollUpArrowH = 8;
            scrollUpArrow = (long) scrollUpArrowX << 48 | (long) scrollUpArrowY << 32 | (long) scrollUpArrowW << 16 | scrollUpArrowH;
            scrollDownButtonX = 222;
            scrollDownButtonW = 38;
            scrollDownButtonY = 677;
            scrollDownButtonH = 26;
            scrollDownButton = (long) scrollDownButtonX << 48 | (long) scrollDownButtonY << 32 | (long) scrollDownButtonW << 16 | scrollDownButtonH;
            scrollDownArrowX = 234;
            scrollDownArrowW = 14;
            scrollDownArrowY = 685;
            scrollDownArrowH = 8;
            scrollDownArrow = (long) scrollDownArrowX << 48 | (long) scrollDownArrowY << 32 | (long) scrollDownArrowW << 16 | scrollDownArrowH;
            bottomBarCenterX = 124;
            bottomBarCenterW = 236;
            bottomBarCenterY = 802;
            bottomBarCenterH = 46;
            bottomBarCenter = (long) bottomBarCenterX << 48 | (long) bottomBarCenterY << 32 | (long) bottomBarCenterW << 16 | bottomBarCenterH;
            bottomBarRaisedX = 124;
            bottomBarRaisedW = 236;
            bottomBarRaisedY = 752;
            bottomBarRaisedH = 46;
            bottomBarRaised = (long) bottomBarRaisedX << 48 | (long) bottomBarRaisedY << 32 | (long) bottomBarRaisedW << 16 | bottomBarRaisedH;
            pageScreenX = 0;
            pageScreenW = 480;
            pageScreenY = 0;
            pageScreenH = 854;
            pageScreen = (long) pageScreenX << 48 | (long) pageScreenY << 32 | (long) pageScreenW << 16 | pageScreenH;
            pageHeaderX = 0;
            pageHeaderW = 480;
            pageHeaderY = 0;
            pageHeaderH = 106;
            pageHeader = (long) pageHeaderX << 48 | (long) pageHeaderY << 32 | (long) pageHeaderW << 16 | pageHeaderH;
            pageHeaderInnerX = 4;
            pageHeaderInnerW = 472;
            pageHeaderInnerY = 2;
            pageHeaderInnerH = 104;
            pageHeaderInner = (long) pageHeaderInnerX << 48 | (long) pageHeaderInnerY << 32 | (long) pageHeaderInnerW << 16 | pageHeaderInnerH;
            pageTitleBarX = 0;
            pageTitleBarW = 480;
            pageTitleBarY = 0;
            pageTitleBarH = 52;
            pageTitleBar = (long) pageTitleBarX << 48 | (long) pageTitleBarY << 32 | (long) pageTitleBarW << 16 | pageTitleBarH;
            pageTitleBarInnerX = 8;
            pageTitleBarInnerW = 464;
            pageTitleBarInnerY = 6;
            pageTitleBarInnerH = 46;
            pageTitleBarInner = (long) pageTitleBarInnerX << 48 | (long) pageTitleBarInnerY << 32 | (long) pageTitleBarInnerW << 16 | pageTitleBarInnerH;
            pageBottomBarX = 0;
            pageBottomBarW = 480;
            pageBottomBarY = 802;
            pageBottomBarH = 52;
            pageBottomBar = (long) pageBottomBarX << 48 | (long) pageBottomBarY << 32 | (long) pageBottomBarW << 16 | pageBottomBarH;
            pageBottomBarInnerX = 8;
            pageBottomBarInnerW = 464;
            pageBottomBarInnerY = 802;
            pageBottomBarInnerH = 46;
            pageBottomBarInner = (long) pageBottomBarInnerX << 48 | (long) pageBottomBarInnerY << 32 | (long) pageBottomBarInnerW << 16 | pageBottomBarInnerH;
            pageBottomBarRightX = 240;
            pageBottomBarRightW = 232;
            pageBottomBarRightY = 802;
            pageBottomBarRightH = 46;
            pageBottomBarRight = (long) pageBottomBarRightX << 48 | (long) pageBottomBarRightY << 32 | (long) pageBottomBarRightW << 16 | pageBottomBarRightH;
            pageBottomBarTextX = 258;
            pageBottomBarTextW = 196;
            pageBottomBarTextY = 806;
            pageBottomBarTextH = 38;
            pageBottomBarText = (long) pageBottomBarTextX << 48 | (long) pageBottomBarTextY << 32 | (long) pageBottomBarTextW << 16 | pageBottomBarTextH;
            pageBottomRaisedX = 130;
            pageBottomRaisedW = 232;
            pageBottomRaisedY = 750;
            pageBottomRaisedH = 46;
            pageBottomRaised = (long) pageBottomRaisedX << 48 | (long) pageBottomRaisedY << 32 | (long) pageBottomRaisedW << 16 | pageBottomRaisedH;
            pageBottomButtonX = 128;
            pageBottomButtonW = 232;
            pageBottomButtonY = 802;
            pageBottomButtonH = 46;
            pageBottomButton = (long) pageBottomButtonX << 48 | (long) pageBottomButtonY << 32 | (long) pageBottomButtonW << 16 | pageBottomButtonH;
            // In portrait, listFrame, listPanel, detailPanel and entryPanel all use x 86 and width
            // 308, with their rows and inner rects on the same column; only the vertical spans
            // differ.
            listFrameX = 86;
            listFrameW = 308;
            listFrameY = 56;
            listFrameH = 740;
            listFrame = (long) listFrameX << 48 | (long) listFrameY << 32 | (long) listFrameW << 16 | listFrameH;
            listFrameUpX = 216;
            listFrameUpW = 50;
            listFrameUpY = 56;
            listFrameUpH = 46;
            listFrameUp = (long) listFrameUpX << 48 | (long) listFrameUpY << 32 | (long) listFrameUpW << 16 | listFrameUpH;
            listFrameDownX = 216;
            listFrameDownW = 50;
            listFrameDownY = 750;
            listFrameDownH = 46;
            listFrameDown = (long) listFrameDownX << 48 | (long) listFrameDownY << 32 | (long) listFrameDownW << 16 | listFrameDownH;
            listPanelX = 86;
            listPanelW = 308;
            listPanelY = 104;
            listPanelH = 640;
            listPanel = (long) listPanelX << 48 | (long) listPanelY << 32 | (long) listPanelW << 16 | listPanelH;
            listPanelRowX = 86;
            listPanelRowW = 308;
            listPanelRowY = 104;
            listPanelRowH = 60;
            listPanelRow = (long) listPanelRowX << 48 | (long) listPanelRowY << 32 | (long) listPanelRowW << 16 | listPanelRowH;
            listPanelRowInnerX = 86;
            listPanelRowInnerW = 308;
            listPanelRowInnerY = 108;
            listPanelRowInnerH = 54;
            listPanelRowInner = (long) listPanelRowInnerX << 48 | (long) listPanelRowInnerY << 32 | (long) listPanelRowInnerW << 16 | listPanelRowInnerH;
            listPanelRowTextX = 98;
            listPanelRowTextW = 284;
            listPanelRowTextY = 116;
            listPanelRowTextH = 38;
            listPanelRowText = (long) listPanelRowTextX << 48 | (long) listPanelRowTextY << 32 | (long) listPanelRowTextW << 16 | listPanelRowTextH;
            listPanelTallRowX = 86;
            listPanelTallRowW = 308;
            listPanelTallRowY = 104;
            listPanelTallRowH = 98;
            listPanelTallRow = (long) listPanelTallRowX << 48 | (long) listPanelTallRowY << 32 | (long) listPanelTallRowW << 16 | listPanelTallRowH;
            listPanelTallRowInnerX = 86;
            listPanelTallRowInnerW = 308;
            listPanelTallRowInnerY = 108;
            listPanelTallRowInnerH = 92;
            listPanelTallRowInner = (long) listPanelTallRowInnerX << 48 | (long) listPanelTallRowInnerY << 32 | (long) listPanelTallRowInnerW << 16 | listPanelTallRowInnerH;
            listPanelTallRowTextX = 98;
            listPanelTallRowTextW = 284;
            listPanelTallRowTextY = 116;
            listPanelTallRowTextH = 76;
            listPanelTallRowText = (long) listPanelTallRowTextX << 48 | (long) listPanelTallRowTextY << 32 | (long) listPanelTallRowTextW << 16 | listPanelTallRowTextH;
            detailPanelX = 86;
            detailPanelW = 308;
            detailPanelY = 112;
            detailPanelH = 684;
            detailPanel = (long) detailPanelX << 48 | (long) detailPanelY << 32 | (long) detailPanelW << 16 | detailPanelH;
            detailPanelUpX = 216;
            detailPanelUpW = 50;
            detailPanelUpY = 112;
            detailPanelUpH = 46;
            detailPanelUp = (long) detailPanelUpX << 48 | (long) detailPanelUpY << 32 | (long) detailPanelUpW << 16 | detailPanelUpH;
            detailPanelDownX = 216;
            detailPanelDownW = 50;
            detailPanelDownY = 750;
            detailPanelDownH = 46;
            detailPanelDown = (long) detailPanelDownX << 48 | (long) detailPanelDownY << 32 | (long) detailPanelDownW << 16 | detailPanelDownH;
            entryPanelX = 86;
            entryPanelW = 308;
            entryPanelY = 160;
            entryPanelH = 584;
            entryPanel = (long) entryPanelX << 48 | (long) entryPanelY << 32 | (long) entryPanelW << 16 | entryPanelH;
            entryRowX = 86;
            entryRowW = 308;
            entryRowY = 160;
            entryRowH = 60;
            entryRow = (long) entryRowX << 48 | (long) entryRowY << 32 | (long) entryRowW << 16 | entryRowH;
            entryRowInnerX = 86;
            entryRowInnerW = 308;
            entryRowInnerY = 164;
            entryRowInnerH = 54;
            entryRowInner = (long) entryRowInnerX << 48 | (long) entryRowInnerY << 32 | (long) entryRowInnerW << 16 | entryRowInnerH;
            entryRowTextX = 140;
            entryRowTextW = 200;
            entryRowTextY = 172;
            entryRowTextH = 38;
            entryRowText = (long) entryRowTextX << 48 | (long) entryRowTextY << 32 | (long) entryRowTextW << 16 | entryRowTextH;
            entryRowIconX = 86;
            entryRowIconW = 54;
            entryRowIconY = 164;
            entryRowIconH = 54;
            entryRowIcon = (long) entryRowIconX << 48 | (long) entryRowIconY << 32 | (long) entryRowIconW << 16 | entryRowIconH;
            entryTallRowX = 86;
            entryTallRowW = 308;
            entryTallRowY = 160;
            entryTallRowH = 98;
            entryTallRow = (long) entryTallRowX << 48 | (long) entryTallRowY << 32 | (long) entryTallRowW << 16 | entryTallRowH;
            entryTallRowInnerX = 86;
            entryTallRowInnerW = 308;
            entryTallRowInnerY = 164;
            entryTallRowInnerH = 92;
            entryTallRowInner = (long) entryTallRowInnerX << 48 | (long) entryTallRowInnerY << 32 | (long) entryTallRowInnerW << 16 | entryTallRowInnerH;
            entryTallRowTextX = 140;
            entryTallRowTextW = 200;
            entryTallRowTextY = 172;
            entryTallRowTextH = 76;
            entryTallRowText = (long) entryTallRowTextX << 48 | (long) entryTallRowTextY << 32 | (long) entryTallRowTextW << 16 | entryTallRowTextH;
            entryTallRowIconX = 86;
            entryTallRowIconW = 54;
            entryTallRowIconY = 182;
            entryTallRowIconH = 54;
            entryTallRowIcon = (long) entryTallRowIconX << 48 | (long) entryTallRowIconY << 32 | (long) entryTallRowIconW << 16 | entryTallRowIconH;
            // In portrait the pager and browser groups share x 18, 44 and 436 and widths 444 and
            // 392; they differ only in their y values.
            pagerFrameX = 18;
            pagerFrameW = 444;
            pagerFrameY = 108;
            pagerFrameH = 688;
            pagerFrame = (long) pagerFrameX << 48 | (long) pagerFrameY << 32 | (long) pagerFrameW << 16 | pagerFrameH;
            pagerPanelX = 44;
            pagerPanelW = 392;
            pagerPanelY = 128;
            pagerPanelH = 648;
            pagerPanel = (long) pagerPanelX << 48 | (long) pagerPanelY << 32 | (long) pagerPanelW << 16 | pagerPanelH;
            pagerUpX = 216;
            pagerUpW = 50;
            pagerUpY = 108;
            pagerUpH = 46;
            pagerUp = (long) pagerUpX << 48 | (long) pagerUpY << 32 | (long) pagerUpW << 16 | pagerUpH;
            pagerDownX = 216;
            pagerDownW = 50;
            pagerDownY = 750;
            pagerDownH = 46;
            pagerDown = (long) pagerDownX << 48 | (long) pagerDownY << 32 | (long) pagerDownW << 16 | pagerDownH;
            pagerListX = 44;
            pagerListW = 392;
            pagerListY = 166;
            pagerListH = 572;
            pagerList = (long) pagerListX << 48 | (long) pagerListY << 32 | (long) pagerListW << 16 | pagerListH;
            pagerRowX = 44;
            pagerRowW = 392;
            pagerRowY = 166;
            pagerRowH = 50;
            pagerRow = (long) pagerRowX << 48 | (long) pagerRowY << 32 | (long) pagerRowW << 16 | pagerRowH;
            pagerPrevX = 18;
            pagerPrevW = 26;
            pagerPrevY = 166;
            pagerPrevH = 50;
            pagerPrev = (long) pagerPrevX << 48 | (long) pagerPrevY << 32 | (long) pagerPrevW << 16 | pagerPrevH;
            pagerNextX = 436;
            pagerNextW = 26;
            pagerNextY = 166;
            pagerNextH = 50;
            pagerNext = (long) pagerNextX << 48 | (long) pagerNextY << 32 | (long) pagerNextW << 16 | pagerNextH;
            pagerRowIconX = 44;
            pagerRowIconW = 50;
            pagerRowIconY = 166;
            pagerRowIconH = 50;
            pagerRowIcon = (long) pagerRowIconX << 48 | (long) pagerRowIconY << 32 | (long) pagerRowIconW << 16 | pagerRowIconH;
            pagerRowTextX = 94;
            pagerRowTextW = 292;
            pagerRowTextY = 170;
            pagerRowTextH = 42;
            pagerRowText = (long) pagerRowTextX << 48 | (long) pagerRowTextY << 32 | (long) pagerRowTextW << 16 | pagerRowTextH;
            pagerTallRowX = 44;
            pagerTallRowW = 392;
            pagerTallRowY = 166;
            pagerTallRowH = 92;
            pagerTallRow = (long) pagerTallRowX << 48 | (long) pagerTallRowY << 32 | (long) pagerTallRowW << 16 | pagerTallRowH;
            pagerTallRowTextX = 94;
            pagerTallRowTextW = 292;
            pagerTallRowTextY = 170;
            pagerTallRowTextH = 84;
            pagerTallRowText = (long) pagerTallRowTextX << 48 | (long) pagerTallRowTextY << 32 | (long) pagerTallRowTextW << 16 | pagerTallRowTextH;
            pagerTallRowIconX = 44;
            pagerTallRowIconW = 50;
            pagerTallRowIconY = 188;
            pagerTallRowIconH = 50;
            pagerTallRowIcon = (long) pagerTallRowIconX << 48 | (long) pagerTallRowIconY << 32 | (long) pagerTallRowIconW << 16 | pagerTallRowIconH;
            browserFrameX = 18;
            browserFrameW = 444;
            browserFrameY = 250;
            browserFrameH = 546;
            browserFrame = (long) browserFrameX << 48 | (long) browserFrameY << 32 | (long) browserFrameW << 16 | browserFrameH;
            browserPanelX = 44;
            browserPanelW = 392;
            browserPanelY = 270;
            browserPanelH = 506;
            browserPanel = (long) browserPanelX << 48 | (long) browserPanelY << 32 | (long) browserPanelW << 16 | browserPanelH;
            browserUpX = 216;
            browserUpW = 50;
            browserUpY = 250;
            browserUpH = 46;
            browserUp = (long) browserUpX << 48 | (long) browserUpY << 32 | (long) browserUpW << 16 | browserUpH;
            browserDownX = 216;
            browserDownW = 50;
            browserDownY = 750;
            browserDownH = 46;
            browserDown = (long) browserDownX << 48 | (long) browserDownY << 32 | (long) browserDownW << 16 | browserDownH;
            browserListX = 44;
            browserListW = 392;
            browserListY = 306;
            browserListH = 434;
            browserList = (long) browserListX << 48 | (long) browserListY << 32 | (long) browserListW << 16 | browserListH;
            browserPrevX = 18;
            browserPrevW = 26;
            browserPrevY = 306;
            browserPrevH = 50;
            browserPrev = (long) browserPrevX << 48 | (long) browserPrevY << 32 | (long) browserPrevW << 16 | browserPrevH;
            browserNextX = 436;
            browserNextW = 26;
            browserNextY = 306;
            browserNextH = 50;
            browserNext = (long) browserNextX << 48 | (long) browserNextY << 32 | (long) browserNextW << 16 | browserNextH;
            browserRowIconX = 44;
            browserRowIconW = 50;
            browserRowIconY = 306;
            browserRowIconH = 50;
            browserRowIcon = (long) browserRowIconX << 48 | (long) browserRowIconY << 32 | (long) browserRowIconW << 16 | browserRowIconH;
            browserRowX = 44;
            browserRowW = 392;
            browserRowY = 306;
            browserRowH = 50;
            browserRow = (long) browserRowX << 48 | (long) browserRowY << 32 | (long) browserRowW << 16 | browserRowH;
            browserRowTextX = 94;
            browserRowTextW = 292;
            browserRowTextY = 310;
            browserRowTextH = 42;
            browserRowText = (long) browserRowTextX << 48 | (long) browserRowTextY << 32 | (long) browserRowTextW << 16 | browserRowTextH;
            browserTallRowX = 44;
            browserTallRowW = 392;
            browserTallRowY = 306;
            browserTallRowH = 92;
            browserTallRow = (long) browserTallRowX << 48 | (long) browserTallRowY << 32 | (long) browserTallRowW << 16 | browserTallRowH;
            browserTallRowTextX = 94;
            browserTallRowTextW = 292;
            browserTallRowTextY = 310;
            browserTallRowTextH = 84;
            browserTallRowText = (long) browserTallRowTextX << 48 | (long) browserTallRowTextY << 32 | (long) browserTallRowTextW << 16 | browserTallRowTextH;
            browserTallRowIconX = 44;
            browserTallRowIconW = 50;
            browserTallRowIconY = 328;
            browserTallRowIconH = 50;
            browserTallRowIcon = (long) browserTallRowIconX << 48 | (long) browserTallRowIconY << 32 | (long) browserTallRowIconW << 16 | browserTallRowIconH;
            infoBoxX = 44;
            infoBoxW = 392;
            infoBoxY = 132;
            infoBoxH = 104;
            infoBox = (long) infoBoxX << 48 | (long) infoBoxY << 32 | (long) infoBoxW << 16 | infoBoxH;
            infoNextX = 436;
            infoNextW = 26;
            infoNextY = 158;
            infoNextH = 50;
            infoNext = (long) infoNextX << 48 | (long) infoNextY << 32 | (long) infoNextW << 16 | infoNextH;
            infoPrevX = 18;
            infoPrevW = 26;
            infoPrevY = 158;
            infoPrevH = 50;
            infoPrev = (long) infoPrevX << 48 | (long) infoPrevY << 32 | (long) infoPrevW << 16 | infoPrevH;
            infoTextX = 72;
            infoTextW = 336;
            infoTextY = 142;
            infoTextH = 84;
            infoText = (long) infoTextX << 48 | (long) infoTextY << 32 | (long) infoTextW << 16 | infoTextH;
            // In portrait the markers sit at x 228, and the body columns at 72 with width 336 sit
            // 28 px inside the 44..436 panel on each side (72 - 44 = 28, 436 - 408 = 28).
            formFrameX = 18;
            formFrameW = 444;
            formFrameY = 108;
            formFrameH = 668;
            formFrame = (long) formFrameX << 48 | (long) formFrameY << 32 | (long) formFrameW << 16 | formFrameH;
            formPanelX = 44;
            formPanelW = 392;
            formPanelY = 128;
            formPanelH = 648;
            formPanel = (long) formPanelX << 48 | (long) formPanelY << 32 | (long) formPanelW << 16 | formPanelH;
            formTopMarkerX = 228;
            formTopMarkerW = 26;
            formTopMarkerY = 140;
            formTopMarkerH = 18;
            formTopMarker = (long) formTopMarkerX << 48 | (long) formTopMarkerY << 32 | (long) formTopMarkerW << 16 | formTopMarkerH;
            formBottomMarkerX = 228;
            formBottomMarkerW = 26;
            formBottomMarkerY = 746;
            formBottomMarkerH = 18;
            formBottomMarker = (long) formBottomMarkerX << 48 | (long) formBottomMarkerY << 32 | (long) formBottomMarkerW << 16 | formBottomMarkerH;
            formBodyX = 72;
            formBodyW = 336;
            formBodyY = 164;
            formBodyH = 576;
            formBody = (long) formBodyX << 48 | (long) formBodyY << 32 | (long) formBodyW << 16 | formBodyH;
            formMidMarkerX = 228;
            formMidMarkerW = 26;
            formMidMarkerY = 250;
            formMidMarkerH = 18;
            formMidMarker = (long) formMidMarkerX << 48 | (long) formMidMarkerY << 32 | (long) formMidMarkerW << 16 | formMidMarkerH;
            formLowerBodyX = 72;
            formLowerBodyW = 336;
            formLowerBodyY = 274;
            formLowerBodyH = 466;
            formLowerBody = (long) formLowerBodyX << 48 | (long) formLowerBodyY << 32 | (long) formLowerBodyW << 16 | formLowerBodyH;
            formCaptionX = 72;
            formCaptionW = 336;
            formCaptionY = 130;
            formCaptionH = 32;
            formCaption = (long) formCaptionX << 48 | (long) formCaptionY << 32 | (long) formCaptionW << 16 | formCaptionH;
            formFieldX = 72;
            formFieldW = 336;
            formFieldY = 164;
            formFieldH = 76;
            formField = (long) formFieldX << 48 | (long) formFieldY << 32 | (long) formFieldW << 16 | formFieldH;
            formRightButtonX = 414;
            formRightButtonW = 44;
            formRightButtonY = 178;
            formRightButtonH = 46;
            formRightButton = (long) formRightButtonX << 48 | (long) formRightButtonY << 32 | (long) formRightButtonW << 16 | formRightButtonH;
            formLeftButtonX = 20;
            formLeftButtonW = 44;
            formLeftButtonY = 178;
            formLeftButtonH = 46;
            formLeftButton = (long) formLeftButtonX << 48 | (long) formLeftButtonY << 32 | (long) formLeftButtonW << 16 | formLeftButtonH;
            formContentX = 38;
            formContentW = 404;
            formContentY = 316;
            formContentH = 226;
            formContent = (long) formContentX << 48 | (long) formContentY << 32 | (long) formContentW << 16 | formContentH;
            formContentBoxX = 44;
            formContentBoxW = 392;
            formContentBoxY = 322;
            formContentBoxH = 214;
            formContentBox = (long) formContentBoxX << 48 | (long) formContentBoxY << 32 | (long) formContentBoxW << 16 | formContentBoxH;
            formLowerMarkerX = 228;
            formLowerMarkerW = 26;
            formLowerMarkerY = 326;
            formLowerMarkerH = 18;
            formLowerMarker = (long) formLowerMarkerX << 48 | (long) formLowerMarkerY << 32 | (long) formLowerMarkerW << 16 | formLowerMarkerH;
            formEndMarkerX = 228;
            formEndMarkerW = 26;
            formEndMarkerY = 514;
            formEndMarkerH = 18;
            formEndMarker = (long) formEndMarkerX << 48 | (long) formEndMarkerY << 32 | (long) formEndMarkerW << 16 | formEndMarkerH;
            formImageX = 63;
            formImageW = 353;
            formImageY = 352;
            formImageH = 154;
            formImage = (long) formImageX << 48 | (long) formImageY << 32 | (long) formImageW << 16 | formImageH;
            formNoteX = 44;
            formNoteW = 392;
            formNoteY = 486;
            formNoteH = 24;
            formNote = (long) formNoteX << 48 | (long) formNoteY << 32 | (long) formNoteW << 16 | formNoteH;
            formBarX = 44;
            formBarW = 392;
            formBarY = 430;
            formBarH = 44;
            formBar = (long) formBarX << 48 | (long) formBarY << 32 | (long) formBarW << 16 | formBarH;
            altBottomBarX = 0;
            altBottomBarW = 480;
            altBottomBarY = 802;
            altBottomBarH = 52;
            altBottomBar = (long) altBottomBarX << 48 | (long) altBottomBarY << 32 | (long) altBottomBarW << 16 | altBottomBarH;
            actionButtonX = 44;
            actionButtonW = 392;
            actionButtonY = 641;
            actionButtonH = 80;
            actionButton = (long) actionButtonX << 48 | (long) actionButtonY << 32 | (long) actionButtonW << 16 | actionButtonH;
            actionButtonInnerX = 54;
            actionButtonInnerW = 372;
            actionButtonInnerY = 651;
            actionButtonInnerH = 60;
            actionButtonInner = (long) actionButtonInnerX << 48 | (long) actionButtonInnerY << 32 | (long) actionButtonInnerW << 16 | actionButtonInnerH;
            actionLabelX = 50;
            actionLabelW = 382;
            actionLabelY = 449;
            actionLabelH = 42;
            actionLabel = (long) actionLabelX << 48 | (long) actionLabelY << 32 | (long) actionLabelW << 16 | actionLabelH;
            promptBoxX = 82;
            promptBoxW = 320;
            promptBoxY = 267;
            promptBoxH = 100;
            promptBox = (long) promptBoxX << 48 | (long) promptBoxY << 32 | (long) promptBoxW << 16 | promptBoxH;
            // Assigned last, so the flag changes only after every portrait rect above has been
            // written.
            landscape = false;
        } else {
            // Landscape keeps the element heights and many of the left x values from portrait and
            // mostly changes widths and y positions to fit 854 by 480. A few groups, such as the
            // dialog body and the list frame, move to a new x so they stay centered in the wider
            // canvas.
            screenX = 0;
            screenW = 854;
            screenY = 0;
            screenH = 480;
            screen = (long) screenX << 48 | (long) screenY << 32 | (long) screenW << 16 | screenH;
            titleBarX = 0;
            titleBarW = 854;
            titleBarY = 0;
            titleBarH = 52;
            titleBar = (long) titleBarX << 48 | (long) titleBarY << 32 | (long) titleBarW << 16 | titleBarH;
            titleBarInnerX = 8;
            titleBarInnerW = 838;
            titleBarInnerY = 6;
            titleBarInnerH = 46;
            titleBarInner = (long) titleBarInnerX << 48 | (long) titleBarInnerY << 32 | (long) titleBarInnerW << 16 | titleBarInnerH;
            bottomBarX = 0;
            bottomBarW = 854;
            bottomBarY = 428;
            bottomBarH = 52;
            bottomBar = (long) bottomBarX << 48 | (long) bottomBarY << 32 | (long) bottomBarW << 16 | bottomBarH;
            bottomBarInnerX = 8;
            bottomBarInnerW = 838;
            bottomBarInnerY = 428;
            bottomBarInnerH = 46;
            bottomBarInner = (long) bottomBarInnerX << 48 | (long) bottomBarInnerY << 32 | (long) bottomBarInnerW << 16 | bottomBarInnerH;
            bottomBarRightX = 240;
            bottomBarRightW = 606;
            bottomBarRightY = 428;
            bottomBarRightH = 46;
            bottomBarRight = (long) bottomBarRightX << 48 | (long) bottomBarRightY << 32 | (long) bottomBarRightW << 16 | bottomBarRightH;
            bottomBarTextX = 256;
            bottomBarTextW = 572;
            bottomBarTextY = 438;
            bottomBarTextH = 28;
            bottomBarText = (long) bottomBarTextX << 48 | (long) bottomBarTextY << 32 | (long) bottomBarTextW << 16 | bottomBarTextH;
            // In the landscape dialog, the header and line widen to 704 at x 74, ending at 778, 76
            // px from the edge. The body and buttons keep portrait's 396 width, recentered at 229.
            dialogLineX = 74;
            dialogLineW = 704;
            dialogLineY = 205;
            dialogLineH = 26;
            dialogLine = (long) dialogLineX << 48 | (long) dialogLineY << 32 | (long) dialogLineW << 16 | dialogLineH;
            dialogHeaderX = 74;
            dialogHeaderW = 704;
            dialogHeaderY = 149;
            dialogHeaderH = 44;
            dialogHeader = (long) dialogHeaderX << 48 | (long) dialogHeaderY << 32 | (long) dialogHeaderW << 16 | dialogHeaderH;
            dialogBodyX = 229;
            dialogBodyW = 396;
            dialogBodyY = 221;
            dialogBodyH = 136;
            dialogBody = (long) dialogBodyX << 48 | (long) dialogBodyY << 32 | (long) dialogBodyW << 16 | dialogBodyH;
            dialogIconX = 401;
            dialogIconW = 54;
            dialogIconY = 145;
            dialogIconH = 52;
            dialogIcon = (long) dialogIconX << 48 | (long) dialogIconY << 32 | (long) dialogIconW << 16 | dialogIconH;
            dialogButtonsX = 229;
            dialogButtonsW = 396;
            dialogButtonsY = 315;
            dialogButtonsH = 92;
            dialogButtons = (long) dialogButtonsX << 48 | (long) dialogButtonsY << 32 | (long) dialogButtonsW << 16 | dialogButtonsH;
            listAreaX = 42;
            listAreaW = 770;
            listAreaY = 101;
            listAreaH = 277;
            listArea = (long) listAreaX << 48 | (long) listAreaY << 32 | (long) listAreaW << 16 | listAreaH;
            listHeaderX = 42;
            listHeaderW = 770;
            listHeaderY = 101;
            listHeaderH = 46;
            listHeader = (long) listHeaderX << 48 | (long) listHeaderY << 32 | (long) listHeaderW << 16 | listHeaderH;
            listHeaderTextX = 58;
            listHeaderTextW = 738;
            listHeaderTextY = 109;
            listHeaderTextH = 28;
            listHeaderText = (long) listHeaderTextX << 48 | (long) listHeaderTextY << 32 | (long) listHeaderTextW << 16 | listHeaderTextH;
            listDividerX = 42;
            listDividerW = 770;
            listDividerY = 147;
            listDividerH = 4;
            listDivider = (long) listDividerX << 48 | (long) listDividerY << 32 | (long) listDividerW << 16 | listDividerH;
            scrollUpButtonX = 410;
            scrollUpButtonW = 38;
            scrollUpButtonY = 71;
            scrollUpButtonH = 26;
            scrollUpButton = (long) scrollUpButtonX << 48 | (long) scrollUpButtonY << 32 | (long) scrollUpButtonW << 16 | scrollUpButtonH;
            scrollUpArrowX = 422;
            scrollUpArrowW = 14;
            scrollUpArrowY = 77;
            scrollUpArrowH = 8;
            scrollUpArrow = (long) scrollUpArrowX << 48 | (long) scrollUpArrowY << 32 | (long) scrollUpArrowW << 16 | scrollUpArrowH;
            scrollDownButtonX = 410;
            scrollDownButtonW = 38;
            scrollDownButtonY = 382;
            scrollDownButtonH = 26;
            scrollDownButton = (long) scrollDownButtonX << 48 | (long) scrollDownButtonY << 32 | (long) scrollDownButtonW << 16 | scrollDownButtonH;
            scrollDownArrowX = 422;
            scrollDownArrowW = 14;
            scrollDownArrowY = 390;
            scrollDownArrowH = 8;
            scrollDownArrow = (long) scrollDownArrowX << 48 | (long) scrollDownArrowY << 32 | (long) scrollDownArrowW << 16 | scrollDownArrowH;
            bottomBarCenterX = 124;
            bottomBarCenterW = 610;
            bottomBarCenterY = 428;
            bottomBarCenterH = 46;
            bottomBarCenter = (long) bottomBarCenterX << 48 | (long) bottomBarCenterY << 32 | (long) bottomBarCenterW << 16 | bottomBarCenterH;
            bottomBarRaisedX = 124;
            bottomBarRaisedW = 610;
            bottomBarRaisedY = 378;
            bottomBarRaisedH = 46;
            bottomBarRaised = (long) bottomBarRaisedX << 48 | (long) bottomBarRaisedY << 32 | (long) bottomBarRaisedW << 16 | bottomBarRaisedH;
            pageScreenX = 0;
            pageScreenW = 854;
            pageScreenY = 0;
            pageScreenH = 480;
            pageScreen = (long) pageScreenX << 48 | (long) pageScreenY << 32 | (long) pageScreenW << 16 | pageScreenH;
            pageHeaderX = 0;
            pageHeaderW = 854;
            pageHeaderY = 0;
            pageHeaderH = 56;
            pageHeader = (long) pageHeaderX << 48 | (long) pageHeaderY << 32 | (long) pageHeaderW << 16 | pageHeaderH;
            pageHeaderInnerX = 4;
            pageHeaderInnerW = 846;
            pageHeaderInnerY = 2;
            pageHeaderInnerH = 52;
            pageHeaderInner = (long) pageHeaderInnerX << 48 | (long) pageHeaderInnerY << 32 | (long) pageHeaderInnerW << 16 | pageHeaderInnerH;
            pageTitleBarX = 0;
            pageTitleBarW = 854;
            pageTitleBarY = 0;
            pageTitleBarH = 52;
            pageTitleBar = (long) pageTitleBarX << 48 | (long) pageTitleBarY << 32 | (long) pageTitleBarW << 16 | pageTitleBarH;
            pageTitleBarInnerX = 8;
            pageTitleBarInnerW = 838;
            pageTitleBarInnerY = 6;
            pageTitleBarInnerH = 46;
            pageTitleBarInner = (long) pageTitleBarInnerX << 48 | (long) pageTitleBarInnerY << 32 | (long) pageTitleBarInnerW << 16 | pageTitleBarInnerH;
            pageBottomBarX = 0;
            pageBottomBarW = 854;
            pageBottomBarY = 428;
            pageBottomBarH = 52;
            pageBottomBar = (long) pageBottomBarX << 48 | (long) pageBottomBarY << 32 | (long) pageBottomBarW << 16 | pageBottomBarH;
            pageBottomBarInnerX = 8;
            pageBottomBarInnerW = 838;
            pageBottomBarInnerY = 428;
            pageBottomBarInnerH = 46;
            pageBottomBarInner = (long) pageBottomBarInnerX << 48 | (long) pageBottomBarInnerY << 32 | (long) pageBottomBarInnerW << 16 | pageBottomBarInnerH;
            pageBottomBarRightX = 534;
            pageBottomBarRightW = 312;
            pageBottomBarRightY = 428;
            pageBottomBarRightH = 46;
            pageBottomBarRight = (long) pageBottomBarRightX << 48 | (long) pageBottomBarRightY << 32 | (long) pageBottomBarRightW << 16 | pageBottomBarRightH;
            pageBottomBarTextX = 552;
            pageBottomBarTextW = 276;
            pageBottomBarTextY = 432;
            pageBottomBarTextH = 38;
            pageBottomBarText = (long) pageBottomBarTextX << 48 | (long) pageBottomBarTextY << 32 | (long) pageBottomBarTextW << 16 | pageBottomBarTextH;
            pageBottomRaisedX = 271;
            pageBottomRaisedW = 312;
            pageBottomRaisedY = 376;
            pageBottomRaisedH = 46;
            pageBottomRaised = (long) pageBottomRaisedX << 48 | (long) pageBottomRaisedY << 32 | (long) pageBottomRaisedW << 16 | pageBottomRaisedH;
            pageBottomButtonX = 271;
            pageBottomButtonW = 312;
            pageBottomButtonY = 428;
            pageBottomButtonH = 46;
            pageBottomButton = (long) pageBottomButtonX << 48 | (long) pageBottomButtonY << 32 | (long) pageBottomButtonW << 16 | pageBottomButtonH;
            // Landscape shifts the 308 wide list column to x 273, so every row, text and icon x in
            // these groups moves by 187: 86 + 187 = 273, 98 + 187 = 285, 140 + 187 = 327.
            listFrameX = 273;
            listFrameW = 308;
            listFrameY = 60;
            listFrameH = 360;
            listFrame = (long) listFrameX << 48 | (long) listFrameY << 32 | (long) listFrameW << 16 | listFrameH;
            listFrameUpX = 403;
            listFrameUpW = 50;
            listFrameUpY = 60;
            listFrameUpH = 46;
            listFrameUp = (long) listFrameUpX << 48 | (long) listFrameUpY << 32 | (long) listFrameUpW << 16 | listFrameUpH;
            listFrameDownX = 399;
            listFrameDownW = 50;
            listFrameDownY = 374;
            listFrameDownH = 46;
            listFrameDown = (long) listFrameDownX << 48 | (long) listFrameDownY << 32 | (long) listFrameDownW << 16 | listFrameDownH;
            listPanelX = 273;
            listPanelW = 308;
            listPanelY = 108;
            listPanelH = 260;
            listPanel = (long) listPanelX << 48 | (long) listPanelY << 32 | (long) listPanelW << 16 | listPanelH;
            listPanelRowX = 273;
            listPanelRowW = 308;
            listPanelRowY = 108;
            listPanelRowH = 60;
            listPanelRow = (long) listPanelRowX << 48 | (long) listPanelRowY << 32 | (long) listPanelRowW << 16 | listPanelRowH;
            listPanelRowInnerX = 273;
            listPanelRowInnerW = 308;
            listPanelRowInnerY = 112;
            listPanelRowInnerH = 54;
            listPanelRowInner = (long) listPanelRowInnerX << 48 | (long) listPanelRowInnerY << 32 | (long) listPanelRowInnerW << 16 | listPanelRowInnerH;
            listPanelRowTextX = 285;
            listPanelRowTextW = 284;
            listPanelRowTextY = 120;
            listPanelRowTextH = 38;
            listPanelRowText = (long) listPanelRowTextX << 48 | (long) listPanelRowTextY << 32 | (long) listPanelRowTextW << 16 | listPanelRowTextH;
            listPanelTallRowX = 273;
            listPanelTallRowW = 308;
            listPanelTallRowY = 108;
            listPanelTallRowH = 98;
            listPanelTallRow = (long) listPanelTallRowX << 48 | (long) listPanelTallRowY << 32 | (long) listPanelTallRowW << 16 | listPanelTallRowH;
            listPanelTallRowInnerX = 273;
            listPanelTallRowInnerW = 308;
            listPanelTallRowInnerY = 112;
            listPanelTallRowInnerH = 92;
            listPanelTallRowInner = (long) listPanelTallRowInnerX << 48 | (long) listPanelTallRowInnerY << 32 | (long) listPanelTallRowInnerW << 16 | listPanelTallRowInnerH;
            listPanelTallRowTextX = 285;
            listPanelTallRowTextW = 284;
            listPanelTallRowTextY = 120;
            listPanelTallRowTextH = 76;
            listPanelTallRowText = (long) listPanelTallRowTextX << 48 | (long) listPanelTallRowTextY << 32 | (long) listPanelTallRowTextW << 16 | listPanelTallRowTextH;
            detailPanelX = 273;
            detailPanelW = 308;
            detailPanelY = 64;
            detailPanelH = 356;
            detailPanel = (long) detailPanelX << 48 | (long) detailPanelY << 32 | (long) detailPanelW << 16 | detailPanelH;
            detailPanelUpX = 403;
            detailPanelUpW = 50;
            detailPanelUpY = 64;
            detailPanelUpH = 46;
            detailPanelUp = (long) detailPanelUpX << 48 | (long) detailPanelUpY << 32 | (long) detailPanelUpW << 16 | detailPanelUpH;
            detailPanelDownX = 399;
            detailPanelDownW = 50;
            detailPanelDownY = 374;
            detailPanelDownH = 46;
            detailPanelDown = (long) detailPanelDownX << 48 | (long) detailPanelDownY << 32 | (long) detailPanelDownW << 16 | detailPanelDownH;
            entryPanelX = 273;
            entryPanelW = 308;
            entryPanelY = 112;
            entryPanelH = 256;
            entryPanel = (long) entryPanelX << 48 | (long) entryPanelY << 32 | (long) entryPanelW << 16 | entryPanelH;
            entryRowX = 273;
            entryRowW = 308;
            entryRowY = 112;
            entryRowH = 60;
            entryRow = (long) entryRowX << 48 | (long) entryRowY << 32 | (long) entryRowW << 16 | entryRowH;
            entryRowInnerX = 273;
            entryRowInnerW = 308;
            entryRowInnerY = 116;
            entryRowInnerH = 54;
            entryRowInner = (long) entryRowInnerX << 48 | (long) entryRowInnerY << 32 | (long) entryRowInnerW << 16 | entryRowInnerH;
            entryRowTextX = 327;
            entryRowTextW = 200;
            entryRowTextY = 124;
            entryRowTextH = 38;
            entryRowText = (long) entryRowTextX << 48 | (long) entryRowTextY << 32 | (long) entryRowTextW << 16 | entryRowTextH;
            entryRowIconX = 273;
            entryRowIconW = 54;
            entryRowIconY = 116;
            entryRowIconH = 54;
            entryRowIcon = (long) entryRowIconX << 48 | (long) entryRowIconY << 32 | (long) entryRowIconW << 16 | entryRowIconH;
            entryTallRowX = 273;
            entryTallRowW = 308;
            entryTallRowY = 112;
            entryTallRowH = 98;
            entryTallRow = (long) entryTallRowX << 48 | (long) entryTallRowY << 32 | (long) entryTallRowW << 16 | entryTallRowH;
            entryTallRowInnerX = 273;
            entryTallRowInnerW = 308;
            entryTallRowInnerY = 116;
            entryTallRowInnerH = 92;
            entryTallRowInner = (long) entryTallRowInnerX << 48 | (long) entryTallRowInnerY << 32 | (long) entryTallRowInnerW << 16 | entryTallRowInnerH;
            entryTallRowTextX = 327;
            entryTallRowTextW = 200;
            entryTallRowTextY = 124;
            entryTallRowTextH = 76;
            entryTallRowText = (long) entryTallRowTextX << 48 | (long) entryTallRowTextY << 32 | (long) entryTallRowTextW << 16 | entryTallRowTextH;
            entryTallRowIconX = 273;
            entryTallRowIconW = 54;
            entryTallRowIconY = 134;
            entryTallRowIconH = 54;
            entryTallRowIcon = (long) entryTallRowIconX << 48 | (long) entryTallRowIconY << 32 | (long) entryTallRowIconW << 16 | entryTallRowIconH;
            // The landscape pager and browser groups move to x 38, 64 and 790 with widths 778 and
            // 726; the 26 px gutters remain (38 + 26 = 64, 64 + 726 = 790).
            pagerFrameX = 38;
            pagerFrameW = 778;
            pagerFrameY = 64;
            pagerFrameH = 360;
            pagerFrame = (long) pagerFrameX << 48 | (long) pagerFrameY << 32 | (long) pagerFrameW << 16 | pagerFrameH;
            pagerPanelX = 64;
            pagerPanelW = 726;
            pagerPanelY = 90;
            pagerPanelH = 308;
            pagerPanel = (long) pagerPanelX << 48 | (long) pagerPanelY << 32 | (long) pagerPanelW << 16 | pagerPanelH;
            pagerUpX = 403;
            pagerUpW = 50;
            pagerUpY = 64;
            pagerUpH = 46;
            pagerUp = (long) pagerUpX << 48 | (long) pagerUpY << 32 | (long) pagerUpW << 16 | pagerUpH;
            pagerDownX = 403;
            pagerDownW = 50;
            pagerDownY = 378;
            pagerDownH = 46;
            pagerDown = (long) pagerDownX << 48 | (long) pagerDownY << 32 | (long) pagerDownW << 16 | pagerDownH;
            pagerListX = 64;
            pagerListW = 726;
            pagerListY = 122;
            pagerListH = 244;
            pagerList = (long) pagerListX << 48 | (long) pagerListY << 32 | (long) pagerListW << 16 | pagerListH;
            pagerRowX = 64;
            pagerRowW = 726;
            pagerRowY = 122;
            pagerRowH = 50;
            pagerRow = (long) pagerRowX << 48 | (long) pagerRowY << 32 | (long) pagerRowW << 16 | pagerRowH;
            pagerPrevX = 38;
            pagerPrevW = 26;
            pagerPrevY = 122;
            pagerPrevH = 50;
            pagerPrev = (long) pagerPrevX << 48 | (long) pagerPrevY << 32 | (long) pagerPrevW << 16 | pagerPrevH;
            pagerNextX = 790;
            pagerNextW = 26;
            pagerNextY = 122;
            pagerNextH = 50;
            pagerNext = (long) pagerNextX << 48 | (long) pagerNextY << 32 | (long) pagerNextW << 16 | pagerNextH;
            pagerRowIconX = 64;
            pagerRowIconW = 50;
            pagerRowIconY = 122;
            pagerRowIconH = 50;
            pagerRowIcon = (long) pagerRowIconX << 48 | (long) pagerRowIconY << 32 | (long) pagerRowIconW << 16 | pagerRowIconH;
            pagerRowTextX = 114;
            pagerRowTextW = 626;
            pagerRowTextY = 126;
            pagerRowTextH = 42;
            pagerRowText = (long) pagerRowTextX << 48 | (long) pagerRowTextY << 32 | (long) pagerRowTextW << 16 | pagerRowTextH;
            pagerTallRowX = 64;
            pagerTallRowW = 726;
            pagerTallRowY = 122;
            pagerTallRowH = 92;
            pagerTallRow = (long) pagerTallRowX << 48 | (long) pagerTallRowY << 32 | (long) pagerTallRowW << 16 | pagerTallRowH;
            pagerTallRowTextX = 114;
            pagerTallRowTextW = 626;
            pagerTallRowTextY = 126;
            pagerTallRowTextH = 84;
            pagerTallRowText = (long) pagerTallRowTextX << 48 | (long) pagerTallRowTextY << 32 | (long) pagerTallRowTextW << 16 | pagerTallRowTextH;
            pagerTallRowIconX = 64;
            pagerTallRowIconW = 50;
            pagerTallRowIconY = 144;
            pagerTallRowIconH = 50;
            pagerTallRowIcon = (long) pagerTallRowIconX << 48 | (long) pagerTallRowIconY << 32 | (long) pagerTallRowIconW << 16 | pagerTallRowIconH;
            browserFrameX = 38;
            browserFrameW = 778;
            browserFrameY = 194;
            browserFrameH = 224;
            browserFrame = (long) browserFrameX << 48 | (long) browserFrameY << 32 | (long) browserFrameW << 16 | browserFrameH;
            browserPanelX = 64;
            browserPanelW = 726;
            browserPanelY = 220;
            browserPanelH = 172;
            browserPanel = (long) browserPanelX << 48 | (long) browserPanelY << 32 | (long) browserPanelW << 16 | browserPanelH;
            browserUpX = 403;
            browserUpW = 50;
            browserUpY = 194;
            browserUpH = 46;
            browserUp = (long) browserUpX << 48 | (long) browserUpY << 32 | (long) browserUpW << 16 | browserUpH;
            browserDownX = 403;
            browserDownW = 50;
            browserDownY = 372;
            browserDownH = 46;
            browserDown = (long) browserDownX << 48 | (long) browserDownY << 32 | (long) browserDownW << 16 | browserDownH;
            browserListX = 64;
            browserListW = 726;
            browserListY = 250;
            browserListH = 110;
            browserList = (long) browserListX << 48 | (long) browserListY << 32 | (long) browserListW << 16 | browserListH;
            browserPrevX = 38;
            browserPrevW = 26;
            browserPrevY = 250;
            browserPrevH = 50;
            browserPrev = (long) browserPrevX << 48 | (long) browserPrevY << 32 | (long) browserPrevW << 16 | browserPrevH;
            browserNextX = 790;
            browserNextW = 26;
            browserNextY = 250;
            browserNextH = 50;
            browserNext = (long) browserNextX << 48 | (long) browserNextY << 32 | (long) browserNextW << 16 | browserNextH;
            browserRowIconX = 64;
            browserRowIconW = 50;
            browserRowIconY = 250;
            browserRowIconH = 50;
            browserRowIcon = (long) browserRowIconX << 48 | (long) browserRowIconY << 32 | (long) browserRowIconW << 16 | browserRowIconH;
            browserRowX = 64;
            browserRowW = 726;
            browserRowY = 250;
            browserRowH = 50;
            browserRow = (long) browserRowX << 48 | (long) browserRowY << 32 | (long) browserRowW << 16 | browserRowH;
            browserRowTextX = 114;
            browserRowTextW = 626;
            browserRowTextY = 254;
            browserRowTextH = 42;
            browserRowText = (long) browserRowTextX << 48 | (long) browserRowTextY << 32 | (long) browserRowTextW << 16 | browserRowTextH;
            browserTallRowX = 64;
            browserTallRowW = 726;
            browserTallRowY = 250;
            browserTallRowH = 92;
            browserTallRow = (long) browserTallRowX << 48 | (long) browserTallRowY << 32 | (long) browserTallRowW << 16 | browserTallRowH;
            browserTallRowTextX = 114;
            browserTallRowTextW = 626;
            browserTallRowTextY = 254;
            browserTallRowTextH = 84;
            browserTallRowText = (long) browserTallRowTextX << 48 | (long) browserTallRowTextY << 32 | (long) browserTallRowTextW << 16 | browserTallRowTextH;
            browserTallRowIconX = 64;
            browserTallRowIconW = 50;
            browserTallRowIconY = 272;
            browserTallRowIconH = 50;
            browserTallRowIcon = (long) browserTallRowIconX << 48 | (long) browserTallRowIconY << 32 | (long) browserTallRowIconW << 16 | browserTallRowIconH;
            infoBoxX = 64;
            infoBoxW = 726;
            infoBoxY = 80;
            infoBoxH = 104;
            infoBox = (long) infoBoxX << 48 | (long) infoBoxY << 32 | (long) infoBoxW << 16 | infoBoxH;
            infoNextX = 790;
            infoNextW = 26;
            infoNextY = 106;
            infoNextH = 50;
            infoNext = (long) infoNextX << 48 | (long) infoNextY << 32 | (long) infoNextW << 16 | infoNextH;
            infoPrevX = 38;
            infoPrevW = 26;
            infoPrevY = 106;
            infoPrevH = 50;
            infoPrev = (long) infoPrevX << 48 | (long) infoPrevY << 32 | (long) infoPrevW << 16 | infoPrevH;
            infoTextX = 90;
            infoTextW = 674;
            infoTextY = 90;
            infoTextH = 84;
            infoText = (long) infoTextX << 48 | (long) infoTextY << 32 | (long) infoTextW << 16 | infoTextH;
            // The landscape form body column 90..764 sits 26 px inside the 64..790 panel, the same
            // inset the landscape infoText uses.
            formFrameX = 38;
            formFrameW = 778;
            formFrameY = 64;
            formFrameH = 334;
            formFrame = (long) formFrameX << 48 | (long) formFrameY << 32 | (long) formFrameW << 16 | formFrameH;
            formPanelX = 64;
            formPanelW = 726;
            formPanelY = 90;
            formPanelH = 308;
            formPanel = (long) formPanelX << 48 | (long) formPanelY << 32 | (long) formPanelW << 16 | formPanelH;
            formTopMarkerX = 415;
            formTopMarkerW = 26;
            formTopMarkerY = 100;
            formTopMarkerH = 18;
            formTopMarker = (long) formTopMarkerX << 48 | (long) formTopMarkerY << 32 | (long) formTopMarkerW << 16 | formTopMarkerH;
            formBottomMarkerX = 415;
            formBottomMarkerW = 26;
            formBottomMarkerY = 370;
            formBottomMarkerH = 16;
            formBottomMarker = (long) formBottomMarkerX << 48 | (long) formBottomMarkerY << 32 | (long) formBottomMarkerW << 16 | formBottomMarkerH;
            formBodyX = 90;
            formBodyW = 674;
            formBodyY = 124;
            formBodyH = 240;
            formBody = (long) formBodyX << 48 | (long) formBodyY << 32 | (long) formBodyW << 16 | formBodyH;
            formMidMarkerX = 415;
            formMidMarkerW = 26;
            formMidMarkerY = 224;
            formMidMarkerH = 18;
            formMidMarker = (long) formMidMarkerX << 48 | (long) formMidMarkerY << 32 | (long) formMidMarkerW << 16 | formMidMarkerH;
            formLowerBodyX = 90;
            formLowerBodyW = 674;
            formLowerBodyY = 248;
            formLowerBodyH = 116;
            formLowerBody = (long) formLowerBodyX << 48 | (long) formLowerBodyY << 32 | (long) formLowerBodyW << 16 | formLowerBodyH;
            formCaptionX = 90;
            formCaptionW = 674;
            formCaptionY = 90;
            formCaptionH = 42;
            formCaption = (long) formCaptionX << 48 | (long) formCaptionY << 32 | (long) formCaptionW << 16 | formCaptionH;
            formFieldX = 90;
            formFieldW = 674;
            formFieldY = 134;
            formFieldH = 84;
            formField = (long) formFieldX << 48 | (long) formFieldY << 32 | (long) formFieldW << 16 | formFieldH;
            formRightButtonX = 770;
            formRightButtonW = 44;
            formRightButtonY = 152;
            formRightButtonH = 46;
            formRightButton = (long) formRightButtonX << 48 | (long) formRightButtonY << 32 | (long) formRightButtonW << 16 | formRightButtonH;
            formLeftButtonX = 40;
            formLeftButtonW = 44;
            formLeftButtonY = 152;
            formLeftButtonH = 46;
            formLeftButton = (long) formLeftButtonX << 48 | (long) formLeftButtonY << 32 | (long) formLeftButtonW << 16 | formLeftButtonH;
            formContentX = 58;
            formContentW = 738;
            formContentY = 130;
            formContentH = 226;
            formContent = (long) formContentX << 48 | (long) formContentY << 32 | (long) formContentW << 16 | formContentH;
            formContentBoxX = 64;
            formContentBoxW = 726;
            formContentBoxY = 136;
            formContentBoxH = 214;
            formContentBox = (long) formContentBoxX << 48 | (long) formContentBoxY << 32 | (long) formContentBoxW << 16 | formContentBoxH;
            formLowerMarkerX = 415;
            formLowerMarkerW = 26;
            formLowerMarkerY = 140;
            formLowerMarkerH = 18;
            formLowerMarker = (long) formLowerMarkerX << 48 | (long) formLowerMarkerY << 32 | (long) formLowerMarkerW << 16 | formLowerMarkerH;
            formEndMarkerX = 415;
            formEndMarkerW = 26;
            formEndMarkerY = 330;
            formEndMarkerH = 16;
            formEndMarker = (long) formEndMarkerX << 48 | (long) formEndMarkerY << 32 | (long) formEndMarkerW << 16 | formEndMarkerH;
            formImageX = 84;
            formImageW = 686;
            formImageY = 166;
            formImageH = 156;
            formImage = (long) formImageX << 48 | (long) formImageY << 32 | (long) formImageW << 16 | formImageH;
            formNoteX = 64;
            formNoteW = 726;
            formNoteY = 258;
            formNoteH = 24;
            formNote = (long) formNoteX << 48 | (long) formNoteY << 32 | (long) formNoteW << 16 | formNoteH;
            formBarX = 64;
            formBarW = 726;
            formBarY = 202;
            formBarH = 44;
            formBar = (long) formBarX << 48 | (long) formBarY << 32 | (long) formBarW << 16 | formBarH;
            altBottomBarX = 0;
            altBottomBarW = 854;
            altBottomBarY = 428;
            altBottomBarH = 52;
            altBottomBar = (long) altBottomBarX << 48 | (long) altBottomBarY << 32 | (long) altBottomBarW << 16 | altBottomBarH;
            // The landscape action rects keep their portrait x values (44, 54 and 50) and only
            // widen, so their right edges land at 810, 800 and 806.
            actionButtonX = 44;
            actionButtonW = 766;
            actionButtonY = 331;
            actionButtonH = 80;
            actionButton = (long) actionButtonX << 48 | (long) actionButtonY << 32 | (long) actionButtonW << 16 | actionButtonH;
            actionButtonInnerX = 54;
            actionButtonInnerW = 746;
            actionButtonInnerY = 341;
            actionButtonInnerH = 60;
            actionButtonInner = (long) actionButtonInnerX << 48 | (long) actionButtonInnerY << 32 | (long) actionButtonInnerW << 16 | actionButtonInnerH;
            actionLabelX = 50;
            actionLabelW = 756;
            actionLabelY = 242;
            actionLabelH = 42;
            actionLabel = (long) actionLabelX << 48 | (long) actionLabelY << 32 | (long) actionLabelW << 16 | actionLabelH;
            promptBoxX = 273;
            promptBoxW = 320;
            promptBoxY = 136;
            promptBoxH = 98;
            promptBox = (long) promptBoxX << 48 | (long) promptBoxY << 32 | (long) promptBoxW << 16 | promptBoxH;
            // Assigned last in this branch as well, after every landscape rect has been written.
            landscape = true;
        }
    }
}
