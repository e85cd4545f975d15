package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_prescrtiptionmaintemp {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(_vwm);
		// grid of three columns; each image is 4:3 tall and rows are separated by 5% of the width
		_vwm.get("imageview1").vw.setLeft((int) (0.05*_width));
		_vwm.get("imageview1").vw.setWidth((int) (0.316*_width-0.05*_width));
		_vwm.get("imageview2").vw.setLeft((int) (0.366*_width));
		_vwm.get("imageview2").vw.setWidth((int) (0.632*_width-0.366*_width));
		_vwm.get("imageview3").vw.setLeft((int) (0.682*_width));
		_vwm.get("imageview3").vw.setWidth((int) (0.950*_width-0.682*_width));
		// Heights must follow the widths because they read the width just assigned. A 266 px width
		// gives 266*4/3 = 354 px.
		_vwm.get("imageview1").vw.setHeight((int) (_vwm.get("imageview1").vw.getWidth()*4d/3));
		_vwm.get("imageview2").vw.setHeight((int) (_vwm.get("imageview2").vw.getWidth()*4d/3));
		_vwm.get("imageview3").vw.setHeight((int) (_vwm.get("imageview3").vw.getWidth()*4d/3));
		_vwm.get("imageview4").vw.setLeft((int) (0.05*_width));
		_vwm.get("imageview4").vw.setWidth((int) (0.316*_width-0.05*_width));
		_vwm.get("imageview5").vw.setLeft((int) (0.366*_width));
		_vwm.get("imageview5").vw.setWidth((int) (0.632*_width-0.366*_width));
		_vwm.get("imageview6").vw.setLeft((int) (0.682*_width));
		_vwm.get("imageview6").vw.setWidth((int) (0.950*_width-0.682*_width));
		_vwm.get("imageview4").vw.setHeight((int) (_vwm.get("imageview4").vw.getWidth()*4d/3));
		_vwm.get("imageview5").vw.setHeight((int) (_vwm.get("imageview5").vw.getWidth()*4d/3));
		_vwm.get("imageview6").vw.setHeight((int) (_vwm.get("imageview6").vw.getWidth()*4d/3));
		// imageview1's top is never set here, so its designer position anchors the whole grid.
		// Each row takes its top from the first image of the row above, so all three images in a
		// row share one top.
		_vwm.get("imageview4").vw.setTop((int) (_vwm.get("imageview1").vw.getTop()+_vwm.get("imageview1").vw.getHeight()+0.05*_width));
		_vwm.get("imageview5").vw.setTop((int) (_vwm.get("imageview1").vw.getTop()+_vwm.get("imageview1").vw.getHeight()+0.05*_width));
		_vwm.get("imageview6").vw.setTop((int) (_vwm.get("imageview1").vw.getTop()+_vwm.get("imageview1").vw.getHeight()+0.05*_width));
		_vwm.get("imageview7").vw.setLeft((int) (0.05*_width));
		_vwm.get("imageview7").vw.setWidth((int) (0.316*_width-0.05*_width));
		_vwm.get("imageview8").vw.setLeft((int) (0.366*_width));
		_vwm.get("imageview8").vw.setWidth((int) (0.632*_width-0.366*_width));
		_vwm.get("imageview9").vw.setLeft((int) (0.682*_width));
		_vwm.get("imageview9").vw.setWidth((int) (0.950*_width-0.682*_width));
		_vwm.get("imageview7").vw.setHeight((int) (_vwm.get("imageview7").vw.getWidth()*4d/3));
		_vwm.get("imageview8").vw.setHeight((int) (_vwm.get("imageview8").vw.getWidth()*4d/3));
		_vwm.get("imageview9").vw.setHeight((int) (_vwm.get("imageview9").vw.getWidth()*4d/3));
		// Rows must be laid out in order. This reads imageview4's top and height, which are only
		// final after the lines above.
		_vwm.get("imageview7").vw.setTop((int) (_vwm.get("imageview4").vw.getTop()+_vwm.get("imageview4").vw.getHeight()+0.05*_width));
		_vwm.get("imageview8").vw.setTop((int) (_vwm.get("imageview4").vw.getTop()+_vwm.get("imageview4").vw.getHeight()+0.05*_width));
		_vwm.get("imageview9").vw.setTop((int) (_vwm.get("imageview4").vw.getTop()+_vwm.get("imageview4").vw.getHeight()+0.05*_width));
		_vwm.get("imageview10").vw.setLeft((int) (0.05*_width));
		_vwm.get("imageview10").vw.setWidth((int) (0.316*_width-0.05*_width));
		_vwm.get("imageview11").vw.setLeft((int) (0.366*_width));
		_vwm.get("imageview11").vw.setWidth((int) (0.632*_width-0.366*_width));
		_vwm.get("imageview12").vw.setLeft((int) (0.682*_width));
		_vwm.get("imageview12").vw.setWidth((int) (0.950*_width-0.682*_width));
		_vwm.get("imageview10").vw.setHeight((int) (_vwm.get("imageview10").vw.getWidth()*4d/3));
		_vwm.get("imageview11").vw.setHeight((int) (_vwm.get("imageview11").vw.getWidth()*4d/3));
		_vwm.get("imageview12").vw.setHeight((int) (_vwm.get("imageview12").vw.getWidth()*4d/3));
		_vwm.get("imageview10").vw.setTop((int) (_vwm.get("imageview7").vw.getTop()+_vwm.get("imageview7").vw.getHeight()+0.05*_width));
		_vwm.get("imageview11").vw.setTop((int) (_vwm.get("imageview7").vw.getTop()+_vwm.get("imageview7").vw.getHeight()+0.05*_width));
		_vwm.get("imageview12").vw.setTop((int) (_vwm.get("imageview7").vw.getTop()+_vwm.get("imageview7").vw.getHeight()+0.05*_width));
		return;
	}
}
