{"views":[
  {"name": "labelmenu", "type": "LabelWrapper", "left": 5, "top": 5, "width": 50, "height": 35, "textColor": "#FFFFFFFF", "textSize": 12, "text": "Menu", "color": "#FF444444"},
  {"name": "labelfa", "type": "LabelWrapper", "left": 60, "top": 5, "width": 255, "height": 35, "textColor": "#FF000000", "textSize": 18},
  {"name": "labelen", "type": "LabelWrapper", "left": 60, "top": 42, "width": 255, "height": 28, "textColor": "#FF000000", "textSize": 14},
  {"name": "button1", "type": "ButtonWrapper", "left": 5, "top": 75, "width": 310, "height": 40, "text": "Description"},
  {"name": "labelfde", "type": "LabelWrapper", "left": 0, "top": 120, "width": 58, "height": 35, "textColor": "#FF000000", "textSize": 10, "text": "Smaller", "color": "#FFDDDDDD"},
  {"name": "lbperson", "type": "LabelWrapper", "left": 0, "top": 120, "width": 58, "height": 35, "textColor": "#FF000000", "textSize": 10, "text": "Notes", "color": "#FFDDDDDD"},
  {"name": "labellight", "type": "LabelWrapper", "left": 0, "top": 120, "width": 58, "height": 35, "textColor": "#FF000000", "textSize": 10, "text": "Mode", "color": "#FFDDDDDD"},
  {"name": "lbcomment", "type": "LabelWrapper", "left": 0, "top": 120, "width": 58, "height": 35, "textColor": "#FF000000", "textSize": 10, "text": "Comments", "color": "#FFDDDDDD"},
  {"name": "labelfen", "type": "LabelWrapper", "left": 0, "top": 120, "width": 58, "height": 35, "textColor": "#FF000000", "textSize": 10, "text": "Larger", "color": "#FFDDDDDD"},
  {"name": "panelcon", "type": "PanelWrapper", "left": 0, "top": 160, "width": -1, "height": 310, "color": "#FFFFFFFF"}
]}
