package ir.landalin.prescription.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_vaccintemp {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _vwm,int _width,int _height,float _scale){
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(_vwm);
		// three rows of three 4:3 images, centered vertically with gaps of 5% of the width
		_vwm.get("imageview1").vw.setLeft((int) (0.02*_width));
		_vwm.get("imageview1").vw.setWidth((int) (0.3333*_width-0.02*_width));
		_vwm.get("imageview2").vw.setLeft((int) (0.3433*_width));
		_vwm.get("imageview2").vw.setWidth((int) (0.6566*_width-0.3433*_width));
		_vwm.get("imageview3").vw.setLeft((int) (0.6666*_width));
		_vwm.get("imageview3").vw.setWidth((int) (0.9799*_width-0.6666*_width));
		_vwm.get("imageview1").vw.setHeight((int) (_vwm.get("imageview1").vw.getWidth()*4d/3));
		_vwm.get("imageview2").vw.setHeight((int) (_vwm.get("imageview2").vw.getWidth()*4d/3));
		_vwm.get("imageview3").vw.setHeight((int) (_vwm.get("imageview3").vw.getWidth()*4d/3));
		// Top = (screen height - three image heights - two 5% row gaps) / 2, using imageview1's
		// height for every column. On 1000x1600 this is (1600 - 1251 - 100) / 2 = 124. When the
		// grid is taller than the screen, the result is negative.
		_vwm.get("imageview1").vw.setTop((int) ((_height*1d-_vwm.get("imageview1").vw.getHeight()*3-0.1*_width)/2));
		_vwm.get("imageview2").vw.setTop((int) ((_height*1d-_vwm.get("imageview1").vw.getHeight()*3-0.1*_width)/2));
		_vwm.get("imageview3").vw.setTop((int) ((_height*1d-_vwm.get("imageview1").vw.getHeight()*3-0.1*_width)/2));
		_vwm.get("imageview4").vw.setLeft((int) (0.02*_width));
		_vwm.get("imageview4").vw.setWidth((int) (0.3333*_width-0.02*_width));
		_vwm.get("imageview5").vw.setLeft((int) (0.3433*_width));
		_vwm.get("imageview5").vw.setWidth((int) (0.6566*_width-0.3433*_width));
		_vwm.get("imageview6").vw.setLeft((int) (0.6666*_width));
		_vwm.get("imageview6").vw.setWidth((int) (0.9799*_width-0.6666*_width));
		_vwm.get("imageview4").vw.setHeight((int) (_vwm.get("imageview4").vw.getWidth()*4d/3));
		_vwm.get("imageview5").vw.setHeight((int) (_vwm.get("imageview5").vw.getWidth()*4d/3));
		_vwm.get("imageview6").vw.setHeight((int) (_vwm.get("imageview6").vw.getWidth()*4d/3));
		// Later rows chain from the first image of the previous row. This lets the centering above
		// shift the whole grid.
		_vwm.get("imageview4").vw.setTop((int) (_vwm.get("imageview1").vw.getTop()+_vwm.get("imageview1").vw.getHeight()+0.05*_width));
		_vwm.get("imageview5").vw.setTop((int) (_vwm.get("imageview1").vw.getTop()+_vwm.get("imageview1").vw.getHeight()+0.05*_width));
		_vwm.get("imageview6").vw.setTop((int) (_vwm.get("imageview1").vw.getTop()+_vwm.get("imageview1").vw.getHeight()+0.05*_width));
		_vwm.get("imageview7").vw.setLeft((int) (0.02*_width));
		_vwm.get("imageview7").vw.setWidth((int) (0.3333*_width-0.02*_width));
		_vwm.get("imageview8").vw.setLeft((int) (0.3433*_width));
		_vwm.get("imageview8").vw.setWidth((int) (0.6566*_width-0.3433*_width));
		_vwm.get("imageview9").vw.setLeft((int) (0.6666*_width));
		_vwm.get("imageview9").vw.setWidth((int) (0.9799*_width-0.6666*_width));
		_vwm.get("imageview7").vw.setHeight((int) (_vwm.get("imageview7").vw.getWidth()*4d/3));
		_vwm.get("imageview8").vw.setHeight((int) (_vwm.get("imageview8").vw.getWidth()*4d/3));
		_vwm.get("imageview9").vw.setHeight((int) (_vwm.get("imageview9").vw.getWidth()*4d/3));
		_vwm.get("imageview7").vw.setTop((int) (_vwm.get("imageview4").vw.getTop()+_vwm.get("imageview4").vw.getHeight()+0.05*_width));
		_vwm.get("imageview8").vw.setTop((int) (_vwm.get("imageview4").vw.getTop()+_vwm.get("imageview4").vw.getHeight()+0.05*_width));
		_vwm.get("imageview9").vw.setTop((int) (_vwm.get("imageview4").vw.getTop()+_vwm.get("imageview4").vw.getHeight()+0.05*_width));
		return;
	}
}
