{"views":[
  {"name": "panelcon", "type": "PanelWrapper", "left": 0, "top": 90, "width": -1, "height": 380, "color": "#FFFFFFFF"},
  {"name": "labelmenu", "type": "LabelWrapper", "left": 5, "top": 5, "width": 50, "height": 35, "textColor": "#FFFFFFFF", "textSize": 12, "text": "Menu", "color": "#FF444444"},
  {"name": "labeltitlecv", "type": "LabelWrapper", "left": 60, "top": 5, "width": 255, "height": 35, "textColor": "#FF000000", "textSize": 16},
  {"name": "labadd", "type": "LabelWrapper", "left": 5, "top": 45, "width": 150, "height": 40, "textColor": "#FF000000", "textSize": 14, "text": "New", "color": "#FFDDDDDD"},
  {"name": "labreport", "type": "LabelWrapper", "left": 165, "top": 45, "width": 150, "height": 40, "textColor": "#FF000000", "textSize": 14, "visible": false, "text": "Edit", "color": "#FFDDDDDD"},
  {"name": "scrollviewadd", "type": "ScrollViewWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "visible": false, "panelHeight": 920}
]}
