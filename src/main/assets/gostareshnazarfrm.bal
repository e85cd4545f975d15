{"views":[
  {"name": "panelcon", "type": "PanelWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "color": "#FFFFFFFF"},
  {"name": "panelnav", "type": "PanelWrapper", "left": 0, "top": 0, "width": -1, "height": 45, "color": "#FF444444", "children":[
    {"name": "labelmenu", "type": "LabelWrapper", "left": 5, "top": 5, "width": 50, "height": 35, "textColor": "#FFFFFFFF", "textSize": 12, "text": "Menu", "color": "#FF444444"},
    {"name": "labnewcom", "type": "LabelWrapper", "left": 200, "top": 5, "width": 115, "height": 35, "textColor": "#FF000000", "textSize": 14, "text": "New", "color": "#FFDDDDDD"}
  ]},
  {"name": "labshabake", "type": "LabelWrapper", "left": 0, "top": 45, "width": -1, "height": 40, "textColor": "#FF000000", "textSize": 15},
  {"name": "com_layout", "type": "wir.hitex.recycler.Hitex_LayoutView", "left": 0, "top": 85, "width": -1, "height": 385},
  {"name": "panelov", "type": "PanelWrapper", "left": 0, "top": 45, "width": -1, "height": 425, "color": "#88000000", "visible": false}
]}
