{"views":[
  {"name": "paneldetail", "type": "PanelWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "color": "#FF393939"},
  {"name": "lbostan", "type": "LabelWrapper", "left": 10, "top": 10, "width": 300, "height": 35, "textColor": "#FFFFFFFF", "textSize": 16},
  {"name": "lbname", "type": "LabelWrapper", "left": 10, "top": 50, "width": 300, "height": 35, "textColor": "#FFFFFFFF", "textSize": 16},
  {"name": "tell1", "type": "LabelWrapper", "left": 10, "top": 95, "width": 300, "height": 40, "textColor": "#FFFFFFFF", "textSize": 15},
  {"name": "lab1", "type": "LabelWrapper", "left": 25, "top": 95, "width": 40, "height": 40, "textColor": "#FFFFFFFF", "textSize": 14},
  {"name": "tell2", "type": "LabelWrapper", "left": 10, "top": 140, "width": 300, "height": 40, "textColor": "#FFFFFFFF", "textSize": 15, "visible": false},
  {"name": "lab2", "type": "LabelWrapper", "left": 25, "top": 140, "width": 40, "height": 40, "textColor": "#FFFFFFFF", "textSize": 14, "visible": false},
  {"name": "tell3", "type": "LabelWrapper", "left": 10, "top": 185, "width": 300, "height": 40, "textColor": "#FFFFFFFF", "textSize": 15, "visible": false},
  {"name": "lab3", "type": "LabelWrapper", "left": 25, "top": 185, "width": 40, "height": 40, "textColor": "#FFFFFFFF", "textSize": 14, "visible": false},
  {"name": "tell4", "type": "LabelWrapper", "left": 10, "top": 230, "width": 300, "height": 40, "textColor": "#FFFFFFFF", "textSize": 15, "visible": false},
  {"name": "lab4", "type": "LabelWrapper", "left": 25, "top": 230, "width": 40, "height": 40, "textColor": "#FFFFFFFF", "textSize": 14, "visible": false},
  {"name": "panelnazar", "type": "PanelWrapper", "left": 10, "top": 280, "width": 300, "height": 230, "color": "#FF4A4A4A", "children":[
    {"name": "labnazarat", "type": "LabelWrapper", "left": 5, "top": 5, "width": 290, "height": 25, "textColor": "#FFFFFFFF", "textSize": 14},
    {"name": "nazar_layoutview", "type": "wir.hitex.recycler.Hitex_LayoutView", "left": 0, "top": 30, "width": 300, "height": 170},
    {"name": "labeno", "type": "LabelWrapper", "left": 5, "top": 100, "width": 290, "height": 30, "textColor": "#FFFFFFFF", "textSize": 14},
    {"name": "labhame", "type": "LabelWrapper", "left": 5, "top": 200, "width": 290, "height": 28, "textColor": "#FF000000", "textSize": 14, "text": "Comments", "color": "#FFDDDDDD"}
  ]},
  {"name": "panelmap", "type": "PanelWrapper", "left": 10, "top": 520, "width": 300, "height": 290, "color": "#FF4A4A4A", "children":[
    {"name": "mc7mapparsijoo", "type": "com.mapparsijoowrr.mc7.MC7MapParsijoo", "left": 0, "top": 0, "width": 300, "height": 250, "visible": false},
    {"name": "labelgomap", "type": "LabelWrapper", "left": 5, "top": 255, "width": 290, "height": 30, "textColor": "#FF000000", "textSize": 14, "text": "Map", "color": "#FFDDDDDD"}
  ]}
]}
