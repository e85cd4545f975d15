{"views":[
  {"name": "panelcon", "type": "PanelWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "color": "#FFFFFFFF"},
  {"name": "labelmenu", "type": "LabelWrapper", "left": 5, "top": 5, "width": 50, "height": 35, "textColor": "#FFFFFFFF", "textSize": 12, "text": "Menu", "color": "#FF444444"}
]}
