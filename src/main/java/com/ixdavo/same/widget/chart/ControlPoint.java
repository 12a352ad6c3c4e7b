/*
 * Smooths a polyline: for each pair of neighbouring points it derives two control points from the
 * direction between the points around them, scaled by 0.25. It returns them in segment order.
 */
package com.ixdavo.same.widget.chart;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过前后点的坐标差，算出控制点，使线条圆滑
 */
public class ControlPoint {
    //控制点X1,Y1
    private PointF conPoint1;
    //控制点X2,Y2
    private PointF conPoint2;

    public ControlPoint(PointF conPoint1, PointF conPoint2) {
        this.conPoint1 = conPoint1;
        this.conPoint2 = conPoint2;
    }

    public PointF getConPoint1() {
        return conPoint1;
    }

    public void setConPoint1(PointF conPoint1) {
        this.conPoint1 = conPoint1;
    }

    public PointF getConPoint2() {
        return conPoint2;
    }

    public void setConPoint2(PointF conPoint2) {
        this.conPoint2 = conPoint2;
    }

    /**
     * @param pointFS 转换前的所有点的坐标
     * @return 转换后每2个点之间的控制点坐标
     */
    public static List<ControlPoint> getControlPointList(List<PointF> pointFS){
        List<ControlPoint> controlPoints=new ArrayList<>();
        // One entry per segment, so n points give n-1 entries; fewer than two points give an empty
        // list.
        for (int i=0;i<pointFS.size()-1;i++){
            float xc1;
            float yc1;
            float xc2;
            float yc2;
            //第1点情况
           if (i==0){
                // The first point has no predecessor, so the first control point moves a quarter
                // toward the next point: for (0,0),(4,4),(8,0) it is (1,1).
                xc1=pointFS.get(i).x+(pointFS.get(i+1).x-pointFS.get(i).x)*0.25f;
                yc1=pointFS.get(i).y+(pointFS.get(i+1).y-pointFS.get(i).y)*0.25f;
                // Clamping lets two points reuse the end point; in the example next is 2, giving
                // (4-2, 4-0) = (2,4).
                int next=Math.min(i+2,pointFS.size()-1);
                xc2=pointFS.get(i+1).x-(pointFS.get(next).x-pointFS.get(i).x)*0.25f;
                yc2=pointFS.get(i+1).y-(pointFS.get(next).y-pointFS.get(i).y)*0.25f;
            }else if (i==pointFS.size()-2){//倒数第二点
                // Checked after i==0, so a two-point list stays in the first branch; the last
                // point has no successor, so its control point steps back a quarter of the final
                // segment.
                xc1=pointFS.get(i).x+(pointFS.get(i+1).x-pointFS.get(i-1).x)*0.25f;
                yc1=pointFS.get(i).y+(pointFS.get(i+1).y-pointFS.get(i-1).y)*0.25f;
                xc2=pointFS.get(i+1).x-(pointFS.get(i+1).x-pointFS.get(i).x)*0.25f;
                yc2=pointFS.get(i+1).y-(pointFS.get(i+1).y-pointFS.get(i).y)*0.25f;
            }else {//其它点
                xc1=pointFS.get(i).x+(pointFS.get(i+1).x-pointFS.get(i-1).x)*0.25f;
                yc1=pointFS.get(i).y+(pointFS.get(i+1).y-pointFS.get(i-1).y)*0.25f;
                xc2=pointFS.get(i+1).x-(pointFS.get(i+2).x-pointFS.get(i).x)*0.25f;
                yc2=pointFS.get(i+1).y-(pointFS.get(i+2).y-pointFS.get(i).y)*0.25f;
            }
            PointF conPoint1=new PointF(xc1,yc1);
            PointF conPoint2=new PointF(xc2,yc2);
            ControlPoint controlPoint=new ControlPoint(conPoint1,conPoint2);
            controlPoints.add(controlPoint);
        }
        return controlPoints;


    }
}
