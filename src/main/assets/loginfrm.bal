{"views":[
  {"name": "label2", "type": "LabelWrapper", "left": 20, "top": 60, "width": 280, "height": 30, "textColor": "#FF000000", "textSize": 14},
  {"name": "edittext1", "type": "EditTextWrapper", "left": 20, "top": 95, "width": 280, "height": 50, "textColor": "#FF000000", "textSize": 16},
  {"name": "label4", "type": "LabelWrapper", "left": 20, "top": 150, "width": 280, "height": 30, "textColor": "#FF000000", "textSize": 14, "visible": false},
  {"name": "labeltimer", "type": "LabelWrapper", "left": 20, "top": 185, "width": 280, "height": 30, "textColor": "#FF000000", "textSize": 14, "visible": false},
  {"name": "button1", "type": "ButtonWrapper", "left": 20, "top": 225, "width": 280, "height": 50, "text": "Send"},
  {"name": "label3", "type": "LabelWrapper", "left": 20, "top": 290, "width": 280, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "Activate", "color": "#FFDDDDDD"},
  {"name": "labelins", "type": "LabelWrapper", "left": 0, "top": 350, "width": 80, "height": 35, "textColor": "#FF000000", "textSize": 12, "text": "Instagram", "color": "#FFDDDDDD"},
  {"name": "labeltel", "type": "LabelWrapper", "left": 0, "top": 350, "width": 80, "height": 35, "textColor": "#FF000000", "textSize": 12, "text": "Telegram", "color": "#FFDDDDDD"},
  {"name": "labelweb", "type": "LabelWrapper", "left": 0, "top": 350, "width": 80, "height": 35, "textColor": "#FF000000", "textSize": 12, "text": "Web", "color": "#FFDDDDDD"}
]}
