{"views":[
  {"name": "imageview1", "type": "ImageViewWrapper", "left": 0, "top": 50, "width": 100, "height": 100},
  {"name": "edittexttell", "type": "EditTextWrapper", "left": 20, "top": 160, "width": 280, "height": 50, "textColor": "#FF000000", "textSize": 16},
  {"name": "edittextemail", "type": "EditTextWrapper", "left": 20, "top": 215, "width": 280, "height": 50, "textColor": "#FF000000", "textSize": 16},
  {"name": "label5", "type": "LabelWrapper", "left": 20, "top": 275, "width": 280, "height": 45, "textColor": "#FF000000", "textSize": 14, "text": "Pay", "color": "#FFDDDDDD"},
  {"name": "label4", "type": "LabelWrapper", "left": 0, "top": 330, "width": 150, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "Login", "color": "#FFDDDDDD"},
  {"name": "label6", "type": "LabelWrapper", "left": 20, "top": 375, "width": 280, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "Contact", "color": "#FFDDDDDD"}
]}
