{"views":[
  {"name": "labelmenu", "type": "LabelWrapper", "left": 5, "top": 5, "width": 50, "height": 35, "textColor": "#FFFFFFFF", "textSize": 12, "text": "Menu", "color": "#FF444444"},
  {"name": "labelen", "type": "LabelWrapper", "left": 60, "top": 5, "width": 255, "height": 35, "textColor": "#FF000000", "textSize": 18},
  {"name": "labelcat", "type": "LabelWrapper", "left": 60, "top": 42, "width": 255, "height": 30, "textColor": "#FF000000", "textSize": 14},
  {"name": "labelfde", "type": "LabelWrapper", "left": 0, "top": 80, "width": 70, "height": 35, "textColor": "#FF000000", "textSize": 12, "text": "Smaller", "color": "#FFDDDDDD"},
  {"name": "labellight", "type": "LabelWrapper", "left": 0, "top": 80, "width": 70, "height": 35, "textColor": "#FF000000", "textSize": 12, "text": "Mode", "color": "#FFDDDDDD"},
  {"name": "labelfen", "type": "LabelWrapper", "left": 0, "top": 80, "width": 70, "height": 35, "textColor": "#FF000000", "textSize": 12, "text": "Larger", "color": "#FFDDDDDD"},
  {"name": "panelcon", "type": "PanelWrapper", "left": 0, "top": 120, "width": -1, "height": 350, "color": "#FFFFFFFF"}
]}
